/*
 * Holds a response envelope with code, message and time around one DataBean. That DataBean groups
 * two extra-score strings, a list of SignAwardBean, one UserinfoBean, a list of SigndateBean and a
 * today_is_sign flag. Data is reached through the envelope's getData and then each nested getter.
 * None of the classes holds logic, defaults or checks. Every nested value is a String, so scores,
 * day counts and flags must be parsed by the caller. Unset fields, lists or objects read as null.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 签到界面bean
 */

public class SignInActivityBean {

    /**
     * A primitive int, so it reads 0 when never set, rather than null like the String fields.
     */
    private int code;
    private String msg;
    private String time;
    /**
     * A single nested object that is null until setData is called, so callers should check it
     * before reaching the lists inside.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as Strings even though they hold scores, so adding them to other scores needs
         * parsing first. No relation between these two values and the per-day values in signdate
         * is enforced here.
         */
        private String threeday_extra_score;
        private String sevenday_extra_score;
        /**
         * The lists and the userinfo object are stored by reference, so a getter returns the same
         * instance its setter received.
         */
        private List<SignAwardBean> sign_award;
        private UserinfoBean userinfo;
        private List<SigndateBean> signdate;
        /**
         * A String flag rather than a boolean, so whatever values callers compare it against are
         * not checked here.
         */
        private String today_is_sign;

        public String getToday_is_sign() {
            return today_is_sign;
        }

        public void setToday_is_sign(String today_is_sign) {
            this.today_is_sign = today_is_sign;
        }

        public List<SignAwardBean> getSign_award() {
            return sign_award;
        }

        public void setSign_award(List<SignAwardBean> sign_award) {
            this.sign_award = sign_award;
        }


        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public String getThreeday_extra_score() {
            return threeday_extra_score;
        }

        public void setThreeday_extra_score(String threeday_extra_score) {
            this.threeday_extra_score = threeday_extra_score;
        }

        public String getSevenday_extra_score() {
            return sevenday_extra_score;
        }

        public void setSevenday_extra_score(String sevenday_extra_score) {
            this.sevenday_extra_score = sevenday_extra_score;
        }


        public List<SigndateBean> getSigndate() {
            return signdate;
        }

        public void setSigndate(List<SigndateBean> signdate) {
            this.signdate = signdate;
        }

        /**
         * Holds one award entry. The days, score and coupon_price values are separate Strings, and
         * nothing here ties type to which of score or coupon_price is filled.
         */
        public static class SignAwardBean {

            private String id;
            private String days;
            private String type;
            private String score;
            private String coupon_price;
            private String title;
            private String get_status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getGet_status() {
                return get_status;
            }

            public void setGet_status(String get_status) {
                this.get_status = get_status;
            }
        }

        /**
         * The totalscore and laixuday fields are declared after the totalscore accessors. Java
         * resolves fields regardless of declaration order, so this layout has no effect.
         */
        public static class UserinfoBean {

            private String avatar;
            /**
             * The score and totalscore fields are independent, and neither is computed from the
             * other here.
             */
            private String score;

            public String getTotalscore() {
                return totalscore;
            }

            public void setTotalscore(String totalscore) {
                this.totalscore = totalscore;
            }

            private String totalscore;
            private String laixuday;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getLaixuday() {
                return laixuday;
            }

            public void setLaixuday(String laixuday) {
                this.laixuday = laixuday;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * Holds seven per-day score fields, first through seventh, plus is_sign. The day is
         * carried in the field name rather than an index, so code picking a day's score must map a
         * day number to one of the seven getters; for example, day 3 maps to
         * getThirdday_sign_can_getscore and day 4 to getFourday_sign_can_getscore.
         */
        public static class SigndateBean {

            /**
             * This per-entry flag is separate from today_is_sign on DataBean, and nothing here
             * keeps the two in step.
             */
            private String is_sign;
            private String firstday_sign_can_getscore;
            private String secondday_sign_can_getscore;
            private String thirdday_sign_can_getscore;
            private String fourday_sign_can_getscore;
            private String fifthday_sign_can_getscore;
            private String sixthday_sign_can_getscore;
            private String seventhday_sign_can_getscore;

            public String getFirstday_sign_can_getscore() {
                return firstday_sign_can_getscore;
            }

            public void setFirstday_sign_can_getscore(String firstday_sign_can_getscore) {
                this.firstday_sign_can_getscore = firstday_sign_can_getscore;
            }

            public String getIs_sign() {
                return is_sign;
            }

            public void setIs_sign(String is_sign) {
                this.is_sign = is_sign;
            }

            public String getSecondday_sign_can_getscore() {
                return secondday_sign_can_getscore;
            }

            public void setSecondday_sign_can_getscore(String secondday_sign_can_getscore) {
                this.secondday_sign_can_getscore = secondday_sign_can_getscore;
            }

            public String getThirdday_sign_can_getscore() {
                return thirdday_sign_can_getscore;
            }

            public void setThirdday_sign_can_getscore(String thirdday_sign_can_getscore) {
                this.thirdday_sign_can_getscore = thirdday_sign_can_getscore;
            }

            public String getFourday_sign_can_getscore() {
                return fourday_sign_can_getscore;
            }

            public void setFourday_sign_can_getscore(String fourday_sign_can_getscore) {
                this.fourday_sign_can_getscore = fourday_sign_can_getscore;
            }

            public String getFifthday_sign_can_getscore() {
                return fifthday_sign_can_getscore;
            }

            public void setFifthday_sign_can_getscore(String fifthday_sign_can_getscore) {
                this.fifthday_sign_can_getscore = fifthday_sign_can_getscore;
            }

            public String getSixthday_sign_can_getscore() {
                return sixthday_sign_can_getscore;
            }

            public void setSixthday_sign_can_getscore(String sixthday_sign_can_getscore) {
                this.sixthday_sign_can_getscore = sixthday_sign_can_getscore;
            }

            public String getSeventhday_sign_can_getscore() {
                return seventhday_sign_can_getscore;
            }

            public void setSeventhday_sign_can_getscore(String seventhday_sign_can_getscore) {
                this.seventhday_sign_can_getscore = seventhday_sign_can_getscore;
            }
        }
    }
}
