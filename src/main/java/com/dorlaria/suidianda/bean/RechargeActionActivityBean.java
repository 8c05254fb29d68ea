/*
 * Holds a response envelope whose data is a list of DataBean entries, each carrying amount, gift,
 * status and week strings plus a nested list of per-week WeekarrBean entries. Data is reached
 * level by level: the envelope, then getData, then each DataBean, then getWeekarr, then each
 * WeekarrBean. Every level has only plain getters and setters with no logic. All values below the
 * envelope are Strings, so amounts, counts and flags must be parsed by callers, and any field that
 * is never set reads as null.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 累计充值and首次充值
 */

public class RechargeActionActivityBean {

    /**
     * Defaults to 0 when never set, since it is a primitive int rather than a boxed Integer.
     */
    private int code;
    private String msg;
    private String time;
    /**
     * A list rather than a single object; it is null when never set, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Fields are declared in two groups, with howmuch_week, reach_order_count, reach_total_money
     * and is_recharge placed after their accessors. Java lets members use fields declared later in
     * the class, so the order carries no meaning.
     */
    public static class DataBean {

        private String id;
        private String money;
        private String gift;
        private String gift_image;
        private String total_value;
        private String week_totalmoney;

        public String getWeek_totalmoney() {
            return week_totalmoney;
        }

        public void setWeek_totalmoney(String week_totalmoney) {
            this.week_totalmoney = week_totalmoney;
        }

        /**
         * Kept as a String with no format checked, so comparing or sorting these times needs
         * parsing by the caller.
         */
        private String createtime;//这一单的充值时间
        private String user_recharge_logid;
        private String get_status;
        private String which_week;
        private String is_reach;
        private String chargerule;
        /**
         * A nested per-week list. Each WeekarrBean repeats get_status and is_reach at week level,
         * so the same flag names exist at two levels and are set independently.
         */
        private List<WeekarrBean> weekarr;

        public String getIs_reach() {
            return is_reach;
        }

        public void setIs_reach(String is_reach) {
            this.is_reach = is_reach;
        }

        public String getGet_status() {
            return get_status;
        }

        public void setGet_status(String get_status) {
            this.get_status = get_status;
        }

        public String getChargerule() {
            return chargerule;
        }

        public void setChargerule(String chargerule) {
            this.chargerule = chargerule;
        }

        public String getWhich_week() {
            return which_week;
        }

        public void setWhich_week(String which_week) {
            this.which_week = which_week;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getGift() {
            return gift;
        }

        public void setGift(String gift) {
            this.gift = gift;
        }

        public String getGift_image() {
            return gift_image;
        }

        public void setGift_image(String gift_image) {
            this.gift_image = gift_image;
        }

        public String getTotal_value() {
            return total_value;
        }

        public void setTotal_value(String total_value) {
            this.total_value = total_value;
        }

        public String getHowmuch_week() {
            return howmuch_week;
        }

        public void setHowmuch_week(String howmuch_week) {
            this.howmuch_week = howmuch_week;
        }

        public String getReach_order_count() {
            return reach_order_count;
        }

        public void setReach_order_count(String reach_order_count) {
            this.reach_order_count = reach_order_count;
        }

        public String getReach_total_money() {
            return reach_total_money;
        }

        public void setReach_total_money(String reach_total_money) {
            this.reach_total_money = reach_total_money;
        }

        public String getIs_recharge() {
            return is_recharge;
        }

        public void setIs_recharge(String is_recharge) {
            this.is_recharge = is_recharge;
        }

        /**
         * These four fields back the accessors above. Moving them next to the other fields would
         * not change behaviour.
         */
        private String howmuch_week;
        private String reach_order_count;
        private String reach_total_money;
        private String is_recharge;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUser_recharge_logid() {
            return user_recharge_logid;
        }

        public void setUser_recharge_logid(String user_recharge_logid) {
            this.user_recharge_logid = user_recharge_logid;
        }

        public List<WeekarrBean> getWeekarr() {
            return weekarr;
        }

        public void setWeekarr(List<WeekarrBean> weekarr) {
            this.weekarr = weekarr;
        }

        /**
         * Holds one entry per element of weekarr, with its number, two status flags and a time,
         * all as Strings. Nothing checks weeknum against which_week or howmuch_week of the
         * enclosing entry.
         */
        public static class WeekarrBean {

            private String weeknum;
            private String get_status;
            private String is_reach;
            private String gettime;

            public String getWeeknum() {
                return weeknum;
            }

            public void setWeeknum(String weeknum) {
                this.weeknum = weeknum;
            }

            public String getGet_status() {
                return get_status;
            }

            public void setGet_status(String get_status) {
                this.get_status = get_status;
            }

            public String getIs_reach() {
                return is_reach;
            }

            public void setIs_reach(String is_reach) {
                this.is_reach = is_reach;
            }

            public String getGettime() {
                return gettime;
            }

            public void setGettime(String gettime) {
                this.gettime = gettime;
            }
        }
    }
}
