/*
 * Wraps the reply that decides whether the service entry is shown, with a status code, message,
 * time and a DataBean holding a version and a flag.
 */
package com.dorlaria.suidianda.bean;

/**
 * 是否展示服务入口（isShow）
 */
public class MainActivityBean {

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

    public String getTime() {
        return time;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * isShow "1" shows the service tab when version matches the app's version code.
     */
    public static class DataBean {

        /**
         * Kept as a string, so it must be parsed before it is matched against the app's numeric
         * version code.
         */
        private String version;
        private String isShow;

        public String getVersion() {
            return version;
        }

        public String getIsShow() {
            return isShow;
        }
    }
}
