/*
 * Models one page of a merchant order list reply: a status code and message, then a list of
 * orders, each with its own list of goods rows. Nothing is computed here. Every value is kept as
 * the reply's text, so numbers and codes need parsing or string comparison by the reader.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 商家订单列表。data is the list of orders of one page.
 */
public class ShangjiaOrderListActivityBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Null when the reply has no data key; an empty list means this page holds no orders.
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
     * One order. order_type 1 to pick up, 2 picked up, 3 refunded; style 1 money, 2 points, 3 no price.
     */
    public static class DataBean {

        private String order_id;
        /**
         * Compare as strings, e.g. "3".equals(getOrder_type()), since the codes are text and may
         * be null.
         */
        private String order_type;
        private String style;
        private String total_money;
        private String goods_count;
        private String pickuptime;
        private String shipper_username;
        private String shipper_mobile;
        /**
         * Goods rows of this order; null if the key is absent, so check before iterating.
         */
        private List<OrderSonBean> order_son;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getStyle() {
            return style;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getPickuptime() {
            return pickuptime;
        }

        public String getShipper_username() {
            return shipper_username;
        }

        public String getShipper_mobile() {
            return shipper_mobile;
        }

        public List<OrderSonBean> getOrder_son() {
            return order_son;
        }

        /**
         * One goods of the order.
         */
        public static class OrderSonBean {

            private String goods_title;
            private String goods_cover;

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_cover() {
                return goods_cover;
            }
        }
    }
}
