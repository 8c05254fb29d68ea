/*
 * Holds one parsed server reply: an int code and text msg for the outcome, plus a data object with
 * the bank card and the withdrawal rules. A reply that carries only code and msg leaves data null.
 */
package com.dorlaria.suidianda.bean;

/**
 * 提现设置 (withdrawalset)；同一结构也读申请提现的回复（只看 code/msg）。
 */
public class ShangjiaCenterActivityBean2 {

    private int code;
    private String msg;
    /**
     * time has no getter, so nothing outside the class can read it.
     */
    private String time;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The bank card and the withdrawal rules.
     */
    public static class DataBean {

        private String bank_id;
        private String bankname;
        private String banknum;
        /**
         * Kept as a String, so a comparison with an entered amount needs parsing first; a missing
         * key leaves it null.
         */
        private String min_withdral_money;
        private String cash_cycle;

        public String getBank_id() {
            return bank_id;
        }

        public String getBankname() {
            return bankname;
        }

        public String getBanknum() {
            return banknum;
        }

        public String getMin_withdral_money() {
            return min_withdral_money;
        }

        public String getCash_cycle() {
            return cash_cycle;
        }
    }
}
