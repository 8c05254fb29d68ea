/*
 * Holds the user list for the manager home screen: a status code, message, time, and DataBean rows
 * of id, name, avatar, phone and join time, all read-only strings.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 管理员首页的用户列表（ManagemyCollectPoint）
 */
public class OneManageFragmentBean {

    private int code;
    private String msg;
    private String time;
    /**
     * May be null or empty.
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
     * One user; id opens the user's price-changed goods.
     */
    public static class DataBean {

        private String id;
        private String username;
        private String avatar;
        /**
         * Phone as text, which keeps leading zeros and any plus sign.
         */
        private String mobile;
        private String createtime;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
