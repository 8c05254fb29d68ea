/*
 * Models the price-change result, which has only code, msg and time and no data member.
 */
package com.dorlaria.suidianda.bean;

/**
 * 商品改价提交结果（changeprice）；只读 code 和 msg
 */
public class GoodGaijiaDesActivityBean {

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
