/*
 * Parses the agreements reply: a status code, a message, and one data object with the service
 * agreement and privacy policy texts.
 */
package com.dorlaria.suidianda.bean;

/**
 * 用户协议与隐私协议 (aboutus)。data is one object with both texts.
 */
public class XieYiActivityBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Null if the reply has no data object, so both texts are reachable only after a null check.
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
     * Both agreement texts (rich text).
     */
    public static class DataBean {

        private String service_agreement;
        private String privacy_policy;

        public String getService_agreement() {
            return service_agreement;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }
    }
}
