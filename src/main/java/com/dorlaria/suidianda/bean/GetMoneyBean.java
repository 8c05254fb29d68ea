package com.dorlaria.suidianda.bean;

/**
 * 获取余额（getMoney）
 */
public class GetMoneyBean {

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
     * money is the balance as text; it is parsed as a double for the balance check.
     */
    public static class DataBean {

        private String money;

        public String getMoney() {
            return money;
        }
    }
}
