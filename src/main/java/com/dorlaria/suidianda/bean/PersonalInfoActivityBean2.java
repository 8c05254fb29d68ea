package com.dorlaria.suidianda.bean;

/**
 * 编辑个人资料 (editPersonaldata) 的回复：只读 code 和 msg。
 */
public class PersonalInfoActivityBean2 {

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
