/*
 * Holds only the outcome of the account cancel request, an int code and message text.
 */
package com.dorlaria.suidianda.bean;

/**
 * 注销账号的回复：只读 code 和 msg。
 */
public class ZhuxiaoAccountActivityBean {

    private int code;
    private String msg;
    private String time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
