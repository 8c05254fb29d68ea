/*
 * Holds the list of collected goods, each a DataBean of strings for title, cover image, type,
 * price, sales, stock and discount. No field is set inside the class. Numbers arrive as text and
 * must be parsed before any arithmetic.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 我的关注：收藏的商品（myCollectGoods）
 */
public class MyCollectActivityGoodBean {

    private int code;
    private String msg;
    private String time;
    /**
     * May be null or empty; callers should treat both as no collected goods.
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
     * One collected goods.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String cover_image;
        private String type;
        /**
         * Price as text, e.g. "12.50"; parsing a null or blank value throws, so check it first.
         */
        private String now_price;
        private String sale_count;
        private String inventory;
        private String is_discount;
        private String discount;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getType() {
            return type;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getSale_count() {
            return sale_count;
        }

        public String getInventory() {
            return inventory;
        }

        public String getIs_discount() {
            return is_discount;
        }

        public String getDiscount() {
            return discount;
        }
    }
}
