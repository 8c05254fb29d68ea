package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 分类商品 (categoodslist)。data is the list of goods of one page; an empty page ends the paging.
 */
public class TwoFragmentBean2 {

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
     * One goods. cate_id is the id of its category; cart_num is changed in place after a cart
     * add/remove succeeds.
     */
    public static class DataBean {

        private String id;
        private String cate_id;
        private String title;
        private String cover_image;
        private String type;
        private String inventory;
        private String cart_num;
        private String now_price;
        private String old_price;
        private String is_discount;
        private String discount;

        public String getId() {
            return id;
        }

        public String getCate_id() {
            return cate_id;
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
