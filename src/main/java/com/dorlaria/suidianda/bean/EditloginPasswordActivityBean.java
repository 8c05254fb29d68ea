/*
 * Models a response that has only code, msg and time, with no data payload to read.
 */
package com.dorlaria.suidianda.bean;

/**
 * 修改密码、设置提现银行等只读 code 和 msg 的结果
 */
public class EditloginPasswordActivityBean {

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
