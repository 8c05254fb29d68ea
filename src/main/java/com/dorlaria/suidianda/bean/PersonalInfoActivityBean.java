/*
 * Holds the personal-data reply: a status wrapper around one profile object with avatar, name,
 * mobile, grade with its image and colour, growth values, flags and a list of grade rewards. Every
 * profile field is a string, so any arithmetic or comparison on growth values or status codes
 * happens in callers after parsing. Only getters exist, so the object is read exactly as it was
 * filled.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 个人资料 (personaldata)：头像、昵称、手机号、会员等级、成长值与会员奖励。
 * data is one object; total_consumption is the list of grade rewards.
 */
public class PersonalInfoActivityBean {

    /**
     * Java leaves this 0 when nothing assigns it, so a missing code looks the same as an explicit
     * 0.
     */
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
     * The user's profile. growthvalue, next_growthvalue and grade_id are numbers held as strings for
     * ArithmeticUtils; an empty next_growthvalue means the top grade.
     */
    public static class DataBean {

        private String avatar;
        private String username;
        private String mobile;
        private String grade_id;
        private String grade_image;
        private String grade_color;
        /**
         * Together with next_growthvalue it gives the current and next thresholds as strings;
         * parsing and any progress maths are left to the caller, so a non-numeric value fails
         * there rather than here.
         */
        private String growthvalue;
        private String next_growthvalue;
        private String is_have_point;
        private String introduction_interests;
        /** "1" 已绑定微信，其他未绑定 */
        private String is_bindwechat;
        /**
         * The getter returns this list itself, so a caller that adds or removes rewards changes
         * this object too.
         */
        private List<TotalConsumptionBean> total_consumption;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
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

        public String getGrowthvalue() {
            return growthvalue;
        }

        public String getNext_growthvalue() {
            return next_growthvalue;
        }

        public String getIs_have_point() {
            return is_have_point;
        }

        public String getIntroduction_interests() {
            return introduction_interests;
        }

        public String getIs_bindwechat() {
            return is_bindwechat;
        }

        public List<TotalConsumptionBean> getTotal_consumption() {
            return total_consumption;
        }

        /**
         * One grade reward. type "2" is a goods award, "3" a coupon; get_status "1" claimable,
         * "2" claimed, "3" not reached.
         */
        public static class TotalConsumptionBean {

            private String id;
            private String type;
            /**
             * Compared as text, so "1" and "01" are different values to an equals check.
             */
            private String get_status;
            private String title;
            private String cover_image;
            private String purchase_value;
            /**
             * Prices stay strings; formatting or adding them up is the caller's job.
             */
            private String coupon_price;
            private String coupon_doorsill;
            private String coupon_image;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getGet_status() {
                return get_status;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getPurchase_value() {
                return purchase_value;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getCoupon_doorsill() {
                return coupon_doorsill;
            }

            public String getCoupon_image() {
                return coupon_image;
            }
        }
    }
}
