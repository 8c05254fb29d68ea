/*
 * Holds one page of recharge records: a status wrapper and a list of rows, each with id, money,
 * gift and gift image, howmuch_week, reach_order_count, reach_total_money and creation time. A row
 * has the same fields as the detail reply's record but no per-week list, so the week states come
 * only from the detail reply.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 充值记录列表。data is the list of records of one page.
 */
public class RechargeHistoryListActivityBean {

    private int code;
    private String msg;
    private String time;
    /**
     * The getter returns the held list itself; an empty list means no rows on this page.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One recharge record; id opens its details.
     */
    public static class DataBean {

        private String id;
        private String money;
        private String gift;
        private String gift_image;
        private String howmuch_week;
        private String reach_order_count;
        private String reach_total_money;
        private String createtime;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getGift() {
            return gift;
        }

        public String getGift_image() {
            return gift_image;
        }

        public String getHowmuch_week() {
            return howmuch_week;
        }

        public String getReach_order_count() {
            return reach_order_count;
        }

        public String getReach_total_money() {
            return reach_total_money;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
