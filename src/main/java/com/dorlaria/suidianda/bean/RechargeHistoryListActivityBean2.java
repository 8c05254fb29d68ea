package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 余额记录 (moneyLog)：data 是一个对象，其 data 是本页的记录。
 * The same type reads the goods status check (judgeGoodsstatus), where only code and msg count.
 */
public class RechargeHistoryListActivityBean2 {

    private int code;
    private String msg;
    private String time;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * One page of the balance log.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One balance change.
         */
        public static class DataBean {

            private String memo;
            private String money;
            private String createtime;

            public String getMemo() {
                return memo;
            }

            public String getMoney() {
                return money;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
