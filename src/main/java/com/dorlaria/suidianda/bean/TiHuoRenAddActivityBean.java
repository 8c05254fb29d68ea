/*
 * Keeps just a reply's outcome, an int code and a message; the stored time field has no getter.
 */
package com.dorlaria.suidianda.bean;

/**
 * 新增/编辑/删除提货人的回复：只读 code 和 msg。
 */
public class TiHuoRenAddActivityBean {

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
