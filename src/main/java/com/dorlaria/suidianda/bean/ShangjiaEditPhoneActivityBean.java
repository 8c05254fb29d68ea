/*
 * Carries only a reply's status, an int code and message text; time is stored but has no getter.
 */
package com.dorlaria.suidianda.bean;

/**
 * 商家修改电话/地址的回复：只读 code 和 msg。
 */
public class ShangjiaEditPhoneActivityBean {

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
