/*
 * Holds an invitation reply: a numeric code, a message, and a DataBean with the invite code, share
 * link and rich-text rules, all read back through getters.
 */
package com.dorlaria.suidianda.bean;

/**
 * 邀请好友（invite）。data is the user's invitation: code, share link and rules (rich text).
 */
public class InviteFriendActivityBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Stays null when nothing fills it, so callers must check it before reading the invite fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The invitation.
     */
    public static class DataBean {

        private String invite_code;
        private String invite_link;
        private String content;

        public String getInvite_code() {
            return invite_code;
        }

        public String getInvite_link() {
            return invite_link;
        }

        public String getContent() {
            return content;
        }
    }
}
