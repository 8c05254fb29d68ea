/*
 * Holds a list of coupons, each with its value, threshold, start and end of use, status and use
 * time. Every field is a string, so amounts and times must be parsed before they are compared or
 * added.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 优惠券列表（couponlist，下单可用的 Ordercouponlist）
 */
public class MyCouponListActivityBean {

    private int code;
    private String msg;
    private String time;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One coupon. coupon_price is handed back to the order page as the coupon money.
     */
    public static class DataBean {

        private String id;
        /**
         * Sent as text, e.g. "5"; parse it before subtracting it from a total, because string
         * comparison puts "10" before "5".
         */
        private String coupon_price;
        private String coupon_doorsill;
        private String use_begin_time;
        private String use_end_time;
        /**
         * Kept as a string, so checks must compare text values.
         */
        private String status;
        private String usetime;

        public String getId() {
            return id;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_doorsill() {
            return coupon_doorsill;
        }

        public String getUse_begin_time() {
            return use_begin_time;
        }

        public String getUse_end_time() {
            return use_end_time;
        }

        public String getStatus() {
            return status;
        }

        public String getUsetime() {
            return usetime;
        }
    }
}
