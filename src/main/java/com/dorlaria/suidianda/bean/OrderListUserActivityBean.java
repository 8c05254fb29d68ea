/*
 * Holds the buyer's order list: a status code, message, time, and one DataBean per order. Each
 * order has its state, refund details, style, type, creation time, total, goods count and goods
 * lines. The lines are OrderSonBean objects holding title, cover and discount, and every value is
 * a string with only a getter.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 用户订单列表（orderlist）
 */
public class OrderListUserActivityBean {

    private int code;
    private String msg;
    private String time;
    /**
     * May be null or empty; each element is one order.
     */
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
     * One order. order_type "1" waits, "2" picked up, "3" refund (then refund_status and
     * refuse_reason apply); both are switched on, so they must not be null. order_son must
     * hold at least one line.
     */
    public static class DataBean {

        private String order_id;
        private String order_type;
        private String refund_status;
        /**
         * May be null or empty outside refunds, so guard it before showing it.
         */
        private String refuse_reason;
        private String style;
        private String type;
        private String createtime;
        private String total_money;
        /**
         * Sent separately from order_son, so the bean does not tie it to the size of that list.
         */
        private String goods_count;
        /**
         * Lines in the order they were sent; order_son.get(0) on an empty list throws
         * IndexOutOfBoundsException.
         */
        private List<OrderSonBean> order_son;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public String getStyle() {
            return style;
        }

        public String getType() {
            return type;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public List<OrderSonBean> getOrder_son() {
            return order_son;
        }

        /**
         * One goods line of the order.
         */
        public static class OrderSonBean {

            private String goods_title;
            private String goods_cover;
            /**
             * Paired with discount; both are text, so a check on the flag must compare strings.
             */
            private String is_discount;
            private String discount;

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_cover() {
                return goods_cover;
            }

            public String getIs_discount() {
                return is_discount;
            }

            public String getDiscount() {
                return discount;
            }
        }
    }
}
