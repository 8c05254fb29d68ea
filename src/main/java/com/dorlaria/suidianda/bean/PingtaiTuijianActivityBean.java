/*
 * Holds one page of recommended goods: a status wrapper and a list of goods rows with id, title,
 * cover, type, stock, cart quantity, current and old price, and discount fields. cart_num is the
 * only field with a setter, so it is the one value a screen can change locally without reloading;
 * every other field stays as read.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 平台推荐商品列表 (recommendgoods)。data is the list of goods of one page.
 */
public class PingtaiTuijianActivityBean {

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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One recommended goods. inventory "0" means out of stock; cart_num is changed in place after
     * a cart add/remove succeeds.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String cover_image;
        private String type;
        private String inventory;
        /**
         * Kept as a string; a caller updating it must write the new count back as text, e.g. "2"
         * after adding one to "1".
         */
        private String cart_num;
        private String now_price;
        private String old_price;
        /**
         * Both discount fields are strings; which is_discount value turns the discount on is left
         * to callers.
         */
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

        public String getInventory() {
            return inventory;
        }

        public String getCart_num() {
            return cart_num;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getOld_price() {
            return old_price;
        }

        public String getIs_discount() {
            return is_discount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }
    }
}
