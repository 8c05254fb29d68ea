/*
 * Holds a response envelope with an int code, a message, a time string and one nested DataBean of
 * contact, document and version details. Every member is a plain getter or setter with no
 * validation or logic. Callers read the envelope fields first and then reach the details through
 * getData, which returns null until setData is called.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 关于我们
 */

public class AboutUsActivityBean {

    /**
     * Starts at 0 because Java zero-initialises int fields, so an unset code cannot be told apart
     * from an explicit 0.
     */
    private int code;
    private String msg;
    private String time;
    /**
     * Holds a single nested object rather than a list; getData returns whatever was last set,
     * including null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every value here is kept as a String, so a phone number or version is never parsed or
     * checked. A value that is never set stays null.
     */
    public static class DataBean {

        private String official_wechat;
        private String official_phone;
        private String email;
        private String service_agreement;
        private String privacy_policy;
        private String version;
        /**
         * The only field that holds several values. The list reference is stored and returned as
         * given, so changes made through the list returned by the getter show up in this bean.
         */
        private List<String> platform_qualification;
        private String platform_statement;

        public List<String> getPlatform_qualification() {
            return platform_qualification;
        }

        public void setPlatform_qualification(List<String> platform_qualification) {
            this.platform_qualification = platform_qualification;
        }

        public String getPlatform_statement() {
            return platform_statement;
        }

        public void setPlatform_statement(String platform_statement) {
            this.platform_statement = platform_statement;
        }

        public String getOfficial_wechat() {
            return official_wechat;
        }

        public void setOfficial_wechat(String official_wechat) {
            this.official_wechat = official_wechat;
        }

        public String getOfficial_phone() {
            return official_phone;
        }

        public void setOfficial_phone(String official_phone) {
            this.official_phone = official_phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getService_agreement() {
            return service_agreement;
        }

        public void setService_agreement(String service_agreement) {
            this.service_agreement = service_agreement;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
