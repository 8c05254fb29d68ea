/*
 * Models the merchant's view of one order: a status code, message and time around a DataBean that
 * pairs the goods lines with the order summary. Each line carries title, cover, price, quantity,
 * spec name, style and refund state. The summary carries order number, type, style, three money
 * fields, shipper name and mobile, times and a remark. All values are strings and no field has a
 * setter, so the object only reads back what was filled in.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 商家订单详情（shoporderinfo）
 */
public class OrderDetailsShangjiaActivityBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Null if nothing fills it; read list and orderinfo only after checking it.
     */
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
     * list holds the goods lines, orderinfo the order.
     */
    public static class DataBean {

        /**
         * Goods lines in the order they were sent; may be null or empty independently of
         * orderinfo.
         */
        private List<ListBean> list;
        private OrderinfoBean orderinfo;

        public List<ListBean> getList() {
            return list;
        }

        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }

        /**
         * One goods line. style "1" cash, "2" points, "3" award; refund_status "0"-"3" is
         * switched on for cash lines, so it must not be null there.
         */
        public static class ListBean {

            private String goods_title;
            private String goods_cover;
            /**
             * Price and count are text; parse both before any arithmetic, since strings like
             * "3.50" cannot be multiplied directly.
             */
            private String goods_price;
            private String goods_num;
            private String goods_sku_name;
            /**
             * Compared as text, so "1" and "01" count as different styles.
             */
            private String style;
            private String refund_status;

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_cover() {
                return goods_cover;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_sku_name() {
                return goods_sku_name;
            }

            public String getStyle() {
                return style;
            }

            public String getRefund_status() {
                return refund_status;
            }
        }

        /**
         * The order. order_type "1" waits for pick-up, "2" is picked up.
         */
        public static class OrderinfoBean {

            private String order_num;
            private String order_type;
            private String style;
            /**
             * The three money fields are separate strings. The bean does not derive one from
             * another, so each is shown as sent.
             */
            private String total_amount;
            private String coupon_amount;
            private String total_money;
            private String shipper_username;
            private String shipper_mobile;
            /**
             * Time fields are plain strings in whatever format is sent; none is parsed here, so an
             * empty value stays empty rather than failing.
             */
            private String pickuptime;
            private String paytime;
            private String actual_pockuptime;
            /**
             * Free text that may be null or empty.
             */
            private String remark;

            public String getOrder_num() {
                return order_num;
            }

            public String getOrder_type() {
                return order_type;
            }

            public String getStyle() {
                return style;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getCoupon_amount() {
                return coupon_amount;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getShipper_username() {
                return shipper_username;
            }

            public String getShipper_mobile() {
                return shipper_mobile;
            }

            public String getPickuptime() {
                return pickuptime;
            }

            public String getPaytime() {
                return paytime;
            }

            public String getActual_pockuptime() {
                return actual_pockuptime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
