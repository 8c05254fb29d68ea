/*
 * Holds the platform ranking reply as plain read-only fields: a status code, message and time,
 * plus a list of ranked users, each with name, avatar, grade id, grade image and colour, and total
 * money. Nothing here computes or sorts; the list order is whatever was put into it.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 平台排行榜（rankinglist）
 */
public class PaihangbangActivityBean2 {

    private int code;
    private String msg;
    private String time;
    /**
     * The getter hands back this list itself, not a copy, so a caller that changes it changes it
     * here too.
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
     * One ranked user; total_money is shown as sent.
     */
    public static class DataBean {

        private String username;
        private String avatar;
        private String grade_id;
        private String grade_image;
        private String grade_color;
        private String total_money;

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

        public String getTotal_money() {
            return total_money;
        }
    }
}
