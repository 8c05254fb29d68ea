/*
 * Holds the confirm-order response. Its data splits the ordered goods into general_goods and
 * book_goods, and also gives the pick-up point and the pick-up person. The two goods classes have
 * the same five fields: title, cover, spec name, price and count. They are still separate types,
 * so code that handles both must go through each list on its own. No field has a setter, so every
 * value is read-only through getters.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 确认订单页（IndexconfirmOrder，领奖用 MycenterconfirmOrder）
 */
public class GoodsConfirmOrderActivityBean {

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
     * general_goods are picked up tomorrow, book_goods (pre-order) the day after.
     */
    public static class DataBean {

        private List<GeneralGoodsBean> general_goods;
        private List<BookGoodsBean> book_goods;
        /**
         * pointinfo says where and when to pick up, while shipperinfo says who picks up.
         */
        private PointinfoBean pointinfo;
        private ShipperinfoBean shipperinfo;

        public List<GeneralGoodsBean> getGeneral_goods() {
            return general_goods;
        }

        public List<BookGoodsBean> getBook_goods() {
            return book_goods;
        }

        public PointinfoBean getPointinfo() {
            return pointinfo;
        }

        public ShipperinfoBean getShipperinfo() {
            return shipperinfo;
        }

        /**
         * One ordinary goods line; now_price and num are used in string arithmetic.
         */
        public static class GeneralGoodsBean {

            private String title;
            private String cover_image;
            /**
             * goods_sku_name is the spec text of the line, kept separate from title.
             */
            private String goods_sku_name;
            /**
             * With now_price "12.50" and num "2", the line comes to 25.00 once both strings are
             * turned into numbers.
             */
            private String now_price;
            private String num;

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getGoods_sku_name() {
                return goods_sku_name;
            }

            public String getNow_price() {
                return now_price;
            }

            public String getNum() {
                return num;
            }
        }

        /**
         * One pre-order goods line; now_price and num are used in string arithmetic.
         */
        public static class BookGoodsBean {

            private String title;
            private String cover_image;
            private String goods_sku_name;
            /**
             * Same arithmetic as a general line: now_price "8.00" with num "3" gives 24.00 for
             * this pre-order line.
             */
            private String now_price;
            private String num;

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getGoods_sku_name() {
                return goods_sku_name;
            }

            public String getNow_price() {
                return now_price;
            }

            public String getNum() {
                return num;
            }
        }

        /**
         * The pick-up point. starttime and endtime are "HH:mm"; the selflift texts are the
         * default pick-up times.
         */
        public static class PointinfoBean {

            private String pointname;
            private String address;
            private String addressinfo;
            private String avatar;
            /**
             * Both are zero-padded "HH:mm" text such as "08:30". Because of the fixed width,
             * comparing them as strings gives the same order as comparing the times, for example
             * "08:30" before "18:00".
             */
            private String starttime;
            private String endtime;
            /**
             * tomorrow_selflift goes with general_goods and aftertomorrow_selflift with
             * book_goods, matching the pick-up day of each list.
             */
            private String tomorrow_selflift;
            private String aftertomorrow_selflift;

            public String getPointname() {
                return pointname;
            }

            public String getAddress() {
                return address;
            }

            public String getAddressinfo() {
                return addressinfo;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getTomorrow_selflift() {
                return tomorrow_selflift;
            }

            public String getAftertomorrow_selflift() {
                return aftertomorrow_selflift;
            }
        }

        /**
         * The pick-up person; an empty username means none is chosen yet.
         */
        public static class ShipperinfoBean {

            /**
             * id identifies the pick-up person, while username and mobile describe them.
             */
            private String id;
            private String username;
            private String mobile;

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
