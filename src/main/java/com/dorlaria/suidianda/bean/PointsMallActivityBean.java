/*
 * Holds the points-mall reply: a status wrapper whose data object wraps one list of redeemable
 * goods, each with id, title, cover, points price and sales count. The extra data layer means
 * callers reach the goods through getData().getList(), and either step can be null if it was never
 * filled.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 积分商城。data is one object; list holds the goods that can be redeemed.
 */
public class PointsMallActivityBean {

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
     * The points-mall page.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One points goods; id opens its details.
         */
        public static class ListBean {

            private String id;
            private String title;
            private String cover_image;
            /**
             * The points price as text; comparing it with a user's points needs parsing by the
             * caller.
             */
            private String score;
            private String sale_count;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getScore() {
                return score;
            }

            public String getSale_count() {
                return sale_count;
            }
        }
    }
}
