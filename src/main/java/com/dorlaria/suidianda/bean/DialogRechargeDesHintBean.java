/*
 * Holds the recharge detail response, whose data has one WeekarrBean per week. Each WeekarrBean
 * gives the weekly gift, the amount ordered and the amount required, the order count, whether the
 * target is reached, whether the gift was collected and when it was collected. Every value is a
 * string, so any reader that needs a number must parse it first.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 充值记录详情弹窗：每周的领取进度
 */
public class DialogRechargeDesHintBean {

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
     * Detail of one recharge.
     */
    public static class DataBean {

        /**
         * The weeks stay in the order the response lists them, because the bean does not sort or
         * number them itself.
         */
        private List<WeekarrBean> weekarr;

        public List<WeekarrBean> getWeekarr() {
            return weekarr;
        }

        /**
         * One week. order_totalmoney and reach_total_money are used in string arithmetic;
         * is_reach and get_status are compared as text.
         */
        public static class WeekarrBean {

            private String weeknum;
            private String eachweek_gift;
            private String order_totalmoney;
            private String reach_total_money;
            /**
             * reach_order_count is kept as text like the other fields, and nothing in this class
             * parses it.
             */
            private String reach_order_count;
            private String is_reach;
            private String get_status;
            /**
             * gettime is stored as received, with no date parsing or formatting.
             */
            private String gettime;

            public String getWeeknum() {
                return weeknum;
            }

            public String getEachweek_gift() {
                return eachweek_gift;
            }

            public String getOrder_totalmoney() {
                return order_totalmoney;
            }

            public String getReach_total_money() {
                return reach_total_money;
            }

            public String getReach_order_count() {
                return reach_order_count;
            }

            public String getIs_reach() {
                return is_reach;
            }

            public String getGet_status() {
                return get_status;
            }

            public String getGettime() {
                return gettime;
            }
        }
    }
}
