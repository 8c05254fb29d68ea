package com.dorlaria.suidianda.bean;

/**
 * 登录结果（绑定手机、找回密码后直接登录）
 */
public class LoginActivityBean {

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
     * type "1" is a user, "2" a manager and anything else both; token_manage is the
     * manager token of an account that has both.
     */
    public static class DataBean {

        private String type;
        private String token;
        private String token_manage;
        private String user_id;
        /** 微信登录："0" 还未绑定手机号（用 token 去绑定），"1" 已绑定 */
        private String is_bindmobile;

        public String getType() {
            return type;
        }

        public String getToken() {
            return token;
        }

        public String getToken_manage() {
            return token_manage;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getIs_bindmobile() {
            return is_bindmobile;
        }
    }
}
