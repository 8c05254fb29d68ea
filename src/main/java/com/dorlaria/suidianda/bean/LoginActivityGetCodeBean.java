/*
 * Holds the verification-code reply: code and message report success or failure, and time is kept
 * as text.
 */
package com.dorlaria.suidianda.bean;

/**
 * 获取验证码（sendSms）；只读 code 和 msg
 */
public class LoginActivityGetCodeBean {

    private int code;
    private String msg;
    private String time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }
}
