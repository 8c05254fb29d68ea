/*
 * Holds the ranking response: one DataBean per ranked user, with the name, avatar and grade id,
 * image and colour, all as strings.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 我的页排行榜前三（ranklist）
 */
public class FiveFragment2BBean {

    private int code;
    private String msg;
    private String time;
    /**
     * The users stay in the order received, because the bean does no sorting, so the list order is
     * the rank order the server sends.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One ranked user. grade_color is switched on, so it must not be null.
     */
    public static class DataBean {

        private String username;
        private String avatar;
        private String grade_id;
        private String grade_image;
        private String grade_color;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public String getGrade_image() {
            return grade_image;
        }

        public String getGrade_color() {
            return grade_color;
        }
    }
}
