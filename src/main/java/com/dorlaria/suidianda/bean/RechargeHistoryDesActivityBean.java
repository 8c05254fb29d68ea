/*
 * Holds one recharge record's detail: a status wrapper around the record's id, money, gift and
 * gift image, howmuch_week, reach_order_count, reach_total_money, creation time and a list of
 * per-week states. Each week carries two separate codes, so for example is_reach "1" with
 * get_status "1" is a reached week still open to claim, while is_reach "2" with get_status "3" is
 * a week not yet due and not claimed.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 充值记录详情 (rechargeloginfo)。data is one object; weekarr is the per-week state.
 */
public class RechargeHistoryDesActivityBean {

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
     * The recharge record.
     */
    public static class DataBean {

        /**
         * Same eight fields as a row of the recharge list, plus weekarr.
         */
        private String id;
        private String money;
        private String gift;
        private String gift_image;
        private String howmuch_week;
        private String reach_order_count;
        private String reach_total_money;
        private String createtime;
        /**
         * The getter returns this list itself; nothing here checks that its length matches
         * howmuch_week.
         */
        private List<WeekarrBean> weekarr;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getGift() {
            return gift;
        }

        public String getGift_image() {
            return gift_image;
        }

        public String getHowmuch_week() {
            return howmuch_week;
        }

        public String getReach_order_count() {
            return reach_order_count;
        }

        public String getReach_total_money() {
            return reach_total_money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public List<WeekarrBean> getWeekarr() {
            return weekarr;
        }

        /**
         * One week. is_reach "0" not reached, "1" reached, "2" not yet due; get_status "1"
         * claimable, "2" claimed (at gettime), "3" not claimed.
         */
        public static class WeekarrBean {

            private String weeknum;
            private String is_reach;
            private String get_status;
            /**
             * All four week fields are strings compared as text, so "1" and "01" differ.
             */
            private String gettime;

            public String getWeeknum() {
                return weeknum;
            }

            public String getIs_reach() {
                return is_reach;
            }

            public String getGet_status() {
                return get_status;
            }

            public String getGettime() {
                return gettime;
            }
        }
    }
}
