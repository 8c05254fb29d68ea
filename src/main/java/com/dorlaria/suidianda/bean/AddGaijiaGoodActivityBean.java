package com.dorlaria.suidianda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 添加改价商品：可改价的商品列表（goodslist）
 */
public class AddGaijiaGoodActivityBean {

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
     * One goods row. It travels to GoodGaijiaDesActivity as a Serializable extra, so it and
     * SkulistBean implement Serializable. goods_type "1" means multi-spec (skulist).
     */
    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private String cover_image;
        private String goods_type;
        private String now_price;
        private List<SkulistBean> skulist;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getNow_price() {
            return now_price;
        }

        public List<SkulistBean> getSkulist() {
            return skulist;
        }

        /**
         * One spec of a multi-spec goods. The list is sent back to changeprice as JSON, so id
         * names the spec and price carries the edited price.
         */
        public static class SkulistBean implements Serializable {

            private String id;
            private String difference;
            private String price;

            public String getId() {
                return id;
            }

            public String getDifference() {
                return difference;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
