package com.dorlaria.suidianda.bean;

/**
 * 启动页判断 token (judgtoken)。data is one object, sent whatever the code.
 */
public class StartActivityBean {

    private int code;
    private String msg;
    private String time;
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
     * is_normal "1" keeps the session; type "1" user, "2" manager.
     */
    public static class DataBean {

        private String is_normal;
        private String type;

        public String getIs_normal() {
            return is_normal;
        }

        public String getType() {
            return type;
        }
    }
}
