/*
 * Holds a points-goods detail reply: a status wrapper around one object with banner image URLs,
 * title, points price, sales count and a rich-text content string.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 积分商品详情。data is one object; goods_images are the banner pictures.
 */
public class PointsMallGoodsDesActivityBean {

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
     * The points goods. content is the rich-text notice.
     */
    public static class DataBean {

        /**
         * The held list itself is returned; callers must treat a null list and an empty list alike
         * as no images.
         */
        private List<String> goods_images;
        private String title;
        private String score;
        private String sale_count;
        private String content;

        public List<String> getGoods_images() {
            return goods_images;
        }

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public String getSale_count() {
            return sale_count;
        }

        public String getContent() {
            return content;
        }
    }
}
