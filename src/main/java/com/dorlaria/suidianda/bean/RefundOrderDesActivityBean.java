/*
 * Holds a refund detail reply: a status wrapper around one object that joins three parts: the log
 * of refund steps, the refunded sub-order with goods, amounts, reason and photos, and the
 * shipper's name and mobile. The step log and the sub-order carry separate status codes; a log
 * entry of type 3 and a sub-order refund_status of "2" both mean approved. All values are strings
 * and only getters exist.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 退款详情（用户与商家）。data is one object: refund_log list, order_son object, pickupinfo object.
 */
public class RefundOrderDesActivityBean {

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

    public DataBean getData() {
        return data;
    }

    /**
     * The refund.
     */
    public static class DataBean {

        /**
         * Steps stay in the order they were put into the list; nothing here sorts them by
         * createtime.
         */
        private List<RefundLogBean> refund_log;
        private OrderSonBean order_son;
        private PickupinfoBean pickupinfo;

        public List<RefundLogBean> getRefund_log() {
            return refund_log;
        }

        public OrderSonBean getOrder_son() {
            return order_son;
        }

        public PickupinfoBean getPickupinfo() {
            return pickupinfo;
        }

        /**
         * One step. type 1 submitted, 2 under review, 3 approved, 4 refunded, 5 refund failed.
         */
        public static class RefundLogBean {

            private String type;
            private String remark;
            private String createtime;

            public String getType() {
                return type;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreatetime() {
                return createtime;
            }
        }

        /**
         * The refunded sub-order. refund_status "1" under review, "2" approved, "3" rejected;
         * remark_images are the photo URLs.
         */
        public static class OrderSonBean {

            /**
             * Its listed codes stop at review, approval and rejection; refunded and refund failed
             * appear only as log types 4 and 5, so showing the final outcome means reading the log
             * as well.
             */
            private String refund_status;
            private String order_num;
            private String goods_title;
            private String goods_cover;
            private String goods_price;
            private String goods_sku_name;
            /**
             * refund_num and return_money are separate strings; nothing here derives return_money
             * from refund_num and goods_price.
             */
            private String refund_num;
            private String return_money;
            private String refund_reason;
            private String refund_remark;
            /**
             * The held list is returned as it is; null and empty both mean no photos to show.
             */
            private List<String> remark_images;

            public String getRefund_status() {
                return refund_status;
            }

            public String getOrder_num() {
                return order_num;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_cover() {
                return goods_cover;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_sku_name() {
                return goods_sku_name;
            }

            public String getRefund_num() {
                return refund_num;
            }

            public String getReturn_money() {
                return return_money;
            }

            public String getRefund_reason() {
                return refund_reason;
            }

            public String getRefund_remark() {
                return refund_remark;
            }

            public List<String> getRemark_images() {
                return remark_images;
            }
        }

        /**
         * The shipper of the order.
         */
        public static class PickupinfoBean {

            /**
             * These carry a shipper_ prefix, unlike the points order's shipperinfo, which uses
             * plain username and mobile.
             */
            private String shipper_username;
            private String shipper_mobile;

            public String getShipper_username() {
                return shipper_username;
            }

            public String getShipper_mobile() {
                return shipper_mobile;
            }
        }
    }
}
