/*
 * Holds the merchant-center reply: a status wrapper around one object with the merchant's pick-up
 * point, order figures for three periods, and an is_have flag. The three periods share one
 * TotalBean shape of turnover and order count, so the same display code can serve each. Because
 * the verification replies reuse this type, callers reading those must expect point and mydata to
 * be null.
 */
package com.dorlaria.suidianda.bean;

/**
 * 商家中心 (shopindex)：自提点信息与今日/昨日/七日的订单数据。
 * The same type reads the verification replies, where data.is_have "1" means the order has refund goods.
 */
public class ShangjiaCenterActivityBean {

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
     * The merchant's point and figures.
     */
    public static class DataBean {

        private PointBean point;
        private MydataBean mydata;
        private String is_have;

        public PointBean getPoint() {
            return point;
        }

        public MydataBean getMydata() {
            return mydata;
        }

        public String getIs_have() {
            return is_have;
        }

        /**
         * The merchant's pick-up point; money is its withdrawable balance.
         */
        public static class PointBean {

            private String pointname;
            private String mobile;
            /**
             * A string balance; any withdrawal check or sum must parse it first.
             */
            private String money;
            /**
             * province, city, district, address and addressinfo are separate strings; joining them
             * into one line is left to callers.
             */
            private String province;
            private String city;
            private String district;
            private String address;
            private String addressinfo;
            /**
             * Coordinates as strings; a map or distance call needs them parsed to numbers first,
             * and an empty value makes that parse throw.
             */
            private String lat;
            private String lng;

            public String getPointname() {
                return pointname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getMoney() {
                return money;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }

            public String getAddressinfo() {
                return addressinfo;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        /**
         * Order figures of today, yesterday and the last seven days.
         */
        public static class MydataBean {

            private TotalBean today;
            /**
             * Each period is its own object and any of them may be null; nothing ties the
             * seven-day totals to today's and yesterday's.
             */
            private TotalBean yestoday;
            private TotalBean senvendays;

            public TotalBean getToday() {
                return today;
            }

            public TotalBean getYestoday() {
                return yestoday;
            }

            public TotalBean getSenvendays() {
                return senvendays;
            }
        }

        /**
         * Turnover and order count of one period.
         */
        public static class TotalBean {

            /**
             * Both are strings; callers format or parse them.
             */
            private String total_money;
            private String total_ordercount;

            public String getTotal_money() {
                return total_money;
            }

            public String getTotal_ordercount() {
                return total_ordercount;
            }
        }
    }
}
