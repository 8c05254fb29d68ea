package com.dorlaria.suidianda.bean;

/**
 * 积分兑换确认订单 (confirmOrder)；同一结构也读提交兑换、领取奖励等只看 code/msg 的回复。
 * data, when present, is one object with the shipper, pick-up point and goods.
 */
public class PointsMallConfirmOrderActivityBean {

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
     * The order preview.
     */
    public static class DataBean {

        private ShipperinfoBean shipperinfo;
        private PointinfoBean pointinfo;
        private GoodsinfoBean goodsinfo;

        public ShipperinfoBean getShipperinfo() {
            return shipperinfo;
        }

        public PointinfoBean getPointinfo() {
            return pointinfo;
        }

        public GoodsinfoBean getGoodsinfo() {
            return goodsinfo;
        }

        /**
         * The chosen shipper (pick-up person); an empty username means none chosen.
         */
        public static class ShipperinfoBean {

            private String username;
            private String mobile;

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }
        }

        /**
         * The pick-up point; an empty address means none chosen. starttime/endtime are "H:MM".
         */
        public static class PointinfoBean {

            private String pointname;
            private String avatar;
            private String address;
            private String addressinfo;
            private String starttime;
            private String endtime;

            public String getPointname() {
                return pointname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAddress() {
                return address;
            }

            public String getAddressinfo() {
                return addressinfo;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }
        }

        /**
         * The goods being redeemed; score is its price in points.
         */
        public static class GoodsinfoBean {

            private String title;
            private String cover_image;
            private String score;

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
