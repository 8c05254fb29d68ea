/*
 * Holds the shopping cart response as a list of DataBean lines. Each line holds server fields for
 * the goods, its spec, its prices, its stock and its discount. Two values can change: cart_num and
 * check, the only fields with setters. Quantity edits and selection are therefore made in place on
 * these objects.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 购物车列表（cartlist）
 */
public class FourFragmentBean {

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
     * One cart line. now_price and cart_num are used in string arithmetic; check is local
     * selection state, not sent by the server.
     */
    public static class DataBean {

        /**
         * cart_id names the cart line, while goods_id and goods_sku_id name the goods and its
         * spec; all three are strings.
         */
        private String cart_id;
        private String goods_id;
        private String goods_sku_id;
        private String goods_sku_name;
        private String title;
        private String cover_image;
        private String type;
        private String now_price;
        private String old_price;
        /**
         * inventory is kept as text, like the prices, so comparing it with a count needs parsing
         * first.
         */
        private String inventory;
        private String is_discount;
        private String discount;
        private String cart_num;
        /**
         * A primitive boolean starts as false, so a newly loaded line is unselected until
         * setCheck(true) is called.
         */
        private boolean check;

        public String getCart_id() {
            return cart_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_sku_id() {
            return goods_sku_id;
        }

        public String getGoods_sku_name() {
            return goods_sku_name;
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

        public String getOld_price() {
            return old_price;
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

        public String getCart_num() {
            return cart_num;
        }

        /**
         * Replaces the quantity text in place; it must stay a numeric string, for example "3",
         * because cart_num feeds string arithmetic with now_price.
         */
        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
