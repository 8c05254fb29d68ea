package com.dorlaria.suidianda.bean;

/**
 * 版本检测 (checkUpdate)。data is one object; is_update 1 means a newer version exists, enforce 1
 * makes the update compulsory.
 */
public class UpdateVersion {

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
     * The newest version.
     */
    public static class DataBean {

        private String downloadurl;
        private String content;
        private int enforce;
        private int is_update;

        public String getDownloadurl() {
            return downloadurl;
        }

        public String getContent() {
            return content;
        }

        public int getEnforce() {
            return enforce;
        }

        public int getIs_update() {
            return is_update;
        }
    }
}
