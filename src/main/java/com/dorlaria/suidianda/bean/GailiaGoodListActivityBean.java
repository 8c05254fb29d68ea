/*
 * Holds the list of goods whose price has been changed; each DataBean carries an id, title, cover
 * image, current price, goods type and a price_text summary, all read as strings.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 已改价商品列表（changepriceGoodslist）
 */
public class GailiaGoodListActivityBean {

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
     * One price-changed goods. goods_type "1" is multi-spec, whose prices are summed up
     * in price_text for the spec dialog.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String cover_image;
        private String now_price;
        private String goods_type;
        /**
         * price_text is a ready-made text, and nothing in this bean builds or parses it.
         */
        private String price_text;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getPrice_text() {
            return price_text;
        }
    }
}
