package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 申请退款页（applyrefundPage）及提交结果（applyrefund）
 */
public class ApplyRefundOrderActivityBean {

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
     * info is the sub-order goods being refunded, refundlist the reasons to pick from and
     * infos the goods of a whole-order refund.
     */
    public static class DataBean {

        private InfoBean info;
        private List<RefundlistBean> refundlist;
        private List<InfosBean> infos;

        public InfoBean getInfo() {
            return info;
        }

        public List<RefundlistBean> getRefundlist() {
            return refundlist;
        }

        public List<InfosBean> getInfos() {
            return infos;
        }

        /**
         * Goods of the sub-order. goods_num is the bought count and the upper bound of the
         * refund count; goods_price is used in string arithmetic.
         */
        public static class InfoBean {

            private String goods_cover;
            private String goods_title;
            private String goods_price;
            private String goods_num;

            public String getGoods_cover() {
                return goods_cover;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }
        }

        /**
         * One refund reason. check is local selection state, not sent by the server.
         */
        public static class RefundlistBean {

            private String id;
            private String title;
            private boolean check;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * One goods line of a whole-order refund.
         */
        public static class InfosBean {

            private String order_son_id;
            private String goods_cover;
            private String goods_title;
            private String goods_price;
            private String goods_num;

            public String getGoods_cover() {
                return goods_cover;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getOrder_son_id() {
                return order_son_id;
            }
        }
    }
}
