/*
 * Holds an image-upload reply: status code, message, time and one data object carrying the
 * uploaded file's full URL; getters only.
 */
package com.dorlaria.suidianda.bean;

/**
 * 图片上传的回复：data.fullurl 是上传后文件的完整地址。
 */
public class PicUpLoadBean {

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
     * The stored file.
     */
    public static class DataBean {

        /**
         * Read as it is; nothing here joins it with a base address.
         */
        private String fullurl;

        public String getFullurl() {
            return fullurl;
        }
    }
}
