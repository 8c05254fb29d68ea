/*
 * Models the home page reply: a status code, message and time around a DataBean that bundles the
 * pick-up point, the user's score, a share link, and five lists of goods and ranking rows. Each
 * block has its own nested bean, and every value except code is a string. Only the cart count on
 * selected and recommended goods has a setter, so it is the one value the app can change after the
 * reply arrives. Everything else stays as it was read.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 首页数据（indexindex）；加购、减购、收藏等结果也用它读 code 和 msg
 */
public class OneFragmentBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Null when nothing fills it, so every read of the blocks below starts with a null check.
     */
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
     * Home page of the selected pick-up point. user_score is shown with a "积分" suffix
     * and invite_link is the share link.
     */
    public static class DataBean {

        /**
         * A single object, not a list: the page shows one point at a time.
         */
        private PointinfoBean pointinfo;
        /**
         * Kept as text so it can be shown as sent with the suffix appended, e.g. "120" becomes
         * "120积分".
         */
        private String user_score;
        private String invite_link;
        /**
         * Each of these lists can be null or empty on its own, so each block must be checked
         * separately.
         */
        private List<SelectedgoodBean> selectedgood;
        private List<RecommendgoodsBean> recommendgoods;
        private List<BrandgoodsBean> brandgoods;
        private List<BrandsalegoodsBean> brandsalegoods;
        /**
         * Rows keep the order they are received in; ranking is text, so sorting by it as strings
         * puts "10" before "2".
         */
        private List<UserlistBean> userlist;

        public PointinfoBean getPointinfo() {
            return pointinfo;
        }

        public String getUser_score() {
            return user_score;
        }

        public String getInvite_link() {
            return invite_link;
        }

        public List<SelectedgoodBean> getSelectedgood() {
            return selectedgood;
        }

        public List<RecommendgoodsBean> getRecommendgoods() {
            return recommendgoods;
        }

        public List<BrandgoodsBean> getBrandgoods() {
            return brandgoods;
        }

        public List<BrandsalegoodsBean> getBrandsalegoods() {
            return brandsalegoods;
        }

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        /**
         * The pick-up point. is_collected "1" means collected; lat and lng are parsed as
         * doubles for the map apps.
         */
        public static class PointinfoBean {

            private String id;
            private String pointname;
            private String avatar;
            private String address;
            /**
             * Phone number as text, which keeps any leading zeros or plus sign that a number type
             * would drop.
             */
            private String mobile;
            /**
             * Latitude and longitude as text; Double.parseDouble throws on null or blank input, so
             * check before parsing, e.g. "30.25" parses to 30.25.
             */
            private String lat;
            private String lng;
            private String is_collected;

            public String getId() {
                return id;
            }

            public String getPointname() {
                return pointname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAddress() {
                return address;
            }

            public String getMobile() {
                return mobile;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getIs_collected() {
                return is_collected;
            }
        }

        /**
         * One selected goods. inventory "0" is out of stock; cart_num is changed locally
         * after a cart request.
         */
        public static class SelectedgoodBean {

            private String id;
            private String title;
            private String cover_image;
            private String type;
            private String now_price;
            private String inventory;
            /**
             * Mutable so a row can show a new cart count without fetching the page again. The
             * value is text, so changing "2" to "3" means parsing it, adding one and turning the
             * result back into a string.
             */
            private String cart_num;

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

            public String getInventory() {
                return inventory;
            }

            public String getCart_num() {
                return cart_num;
            }

            /**
             * Replaces the count in place; any list holding this same object sees the change on
             * its next redraw.
             */
            public void setCart_num(String cart_num) {
                this.cart_num = cart_num;
            }
        }

        /**
         * One recommended goods; cart_num is changed locally after a cart request.
         */
        public static class RecommendgoodsBean {

            private String id;
            private String title;
            private String cover_image;
            private String type;
            private String now_price;
            /**
             * Tracked per item of this list. If the same goods also appears among the selected
             * goods, that row is a different object of a different class and has its own count to
             * update.
             */
            private String cart_num;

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

            public String getCart_num() {
                return cart_num;
            }

            public void setCart_num(String cart_num) {
                this.cart_num = cart_num;
            }
        }

        /**
         * One brand goods of the flipping picture block.
         */
        public static class BrandgoodsBean {

            /**
             * Same three fields as BrandsalegoodsBean, but a separate type, so values cannot pass
             * between the two lists without copying.
             */
            private String id;
            private String cover_image;
            private String now_price;

            public String getId() {
                return id;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getNow_price() {
                return now_price;
            }
        }

        /**
         * One brand sale goods of the flipping picture block.
         */
        public static class BrandsalegoodsBean {

            private String id;
            private String cover_image;
            private String now_price;

            public String getId() {
                return id;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getNow_price() {
                return now_price;
            }
        }

        /**
         * One leaderboard row. grade_color and ranking are switched on, so they must not be
         * null.
         */
        public static class UserlistBean {

            private String username;
            private String grade_id;
            private String grade_image;
            private String grade_color;
            private String ranking;

            public String getUsername() {
                return username;
            }

            public String getGrade_id() {
                return grade_id;
            }

            public String getGrade_image() {
                return grade_image;
            }

            public String getGrade_color() {
                return grade_color;
            }

            public String getRanking() {
                return ranking;
            }
        }
    }
}
