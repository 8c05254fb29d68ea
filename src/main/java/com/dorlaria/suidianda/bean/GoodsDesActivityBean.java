/*
 * Holds the goods detail response. Its data combines the goods itself, a list of recommended goods
 * and a share link. GoodsinfoBean carries the gallery images, prices, sales and stock counts, spec
 * text, discount fields, a cart count, a collected flag and the HTML description. Every value is a
 * string or a list of strings read through getters.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 商品详情（goodsinfo）
 */
public class GoodsDesActivityBean {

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
     * goodsinfo is the goods, list the recommended goods and invite_link the share link.
     */
    public static class DataBean {

        private GoodsinfoBean goodsinfo;
        private List<ListBean> list;
        /**
         * invite_link is kept as a plain string, and the bean neither builds nor checks it.
         */
        private String invite_link;

        public GoodsinfoBean getGoodsinfo() {
            return goodsinfo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getInvite_link() {
            return invite_link;
        }

        /**
         * The goods. goods_images must hold at least one picture; content is HTML; inventory
         * "0" is sold out.
         */
        public static class GoodsinfoBean {

            private String title;
            /**
             * The image strings stay in the order received; reading the first one needs a list
             * with at least one element, or get(0) throws.
             */
            private List<String> goods_images;
            private String type;
            private String now_price;
            private String old_price;
            private String sale_count;
            private String inventory;
            private String specifinfo;
            /**
             * is_discount and discount both arrive as strings, and this bean does no parsing of
             * either.
             */
            private String is_discount;
            private String discount;
            private String cart_num;
            /**
             * is_collected is text rather than a boolean, so any reader must compare its value
             * instead of testing it directly.
             */
            private String is_collected;
            /**
             * content is raw HTML markup, so it has to be rendered by something that understands
             * HTML; shown as plain text, it would display the tags.
             */
            private String content;

            public String getTitle() {
                return title;
            }

            public List<String> getGoods_images() {
                return goods_images;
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

            public String getSale_count() {
                return sale_count;
            }

            public String getInventory() {
                return inventory;
            }

            public String getSpecifinfo() {
                return specifinfo;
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

            public String getIs_collected() {
                return is_collected;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * One recommended goods.
         */
        public static class ListBean {

            /**
             * Carries only what a recommendation tile needs (id, title, cover and price) and none
             * of the detail fields of GoodsinfoBean.
             */
            private String id;
            private String title;
            private String cover_image;
            private String now_price;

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
        }
    }
}
