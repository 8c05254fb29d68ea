/*
 * Holds the invitation history reply: a status code, message, time and a list of invited users,
 * each a DataBean of plain strings. No field is set inside the class, so values arrive from
 * outside and the class only hands them back.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 邀请记录（invitelist）
 */
public class InviteFriendHistoryListActivityBean {

    private int code;
    private String msg;
    private String time;
    /**
     * May be null or empty; each element is one invited user with its reward status and kind.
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
     * One invited user. getstatus "1" not ordered, "2" claimable, "3" claimed; type picks
     * the reward kind. Both are switched on, so they must not be null.
     */
    public static class DataBean {

        private String id;
        private String type;
        /**
         * Stored as a string, so code that tests it must use equals on the text rather than
         * numeric checks.
         */
        private String getstatus;
        private String avatar;
        private String username;
        private String createtime;
        private String getname;
        private String superiorsname;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getGetstatus() {
            return getstatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getGetname() {
            return getname;
        }

        public String getSuperiorsname() {
            return superiorsname;
        }
    }
}
