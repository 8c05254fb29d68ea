/*
 * Holds the check of whether an order has been paid: code, msg and time plus a data object whose
 * only field is the pay_status string.
 */
package com.dorlaria.suidianda.bean;

/**
 * 根据订单号判断是否已支付（ispay）
 */
public class GoodsConfirmOrderActivityBean2 {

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
     * pay_status "1" is cancelled or failed, "2" is paid.
     */
    public static class DataBean {

        /**
         * pay_status is kept as text, so it is compared with "1" or "2" as strings; any other
         * value is neither of the two states.
         */
        private String pay_status;

        public String getPay_status() {
            return pay_status;
        }
    }
}
