/*
 * Holds the cart count reply: status code, message, time, and the total as a plain string in data,
 * which callers parse or show directly.
 */
package com.dorlaria.suidianda.bean;

/**
 * 购物车商品总数量（cartnum）；data 是数量文本
 */
public class OneFragmentBean2 {

    private int code;
    private String msg;
    private String time;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public String getData() {
        return data;
    }
}
