/*
 * Parses a payment-start reply into a status code, a message and one flat data object holding
 * every key that any payment channel might send. Nothing here picks the channel. The reader
 * decides which keys to use, and keys the reply does not send stay null.
 */
package com.dorlaria.suidianda.bean;

/**
 * 下单/充值支付的回复。data is one object; which keys count depends on pay_type:
 * 1 mini program (wx_appid, xcx_ysid, pay_data), 2 pay page URL (pay_data, order_num),
 * 4 WeChat app pay (appid, partnerid, prepayid, noncestr, timestamp, sign), 5 Alipay (restult).
 */
public class ZhiFuBaoBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Null when the reply carries no data object; check it before reading any payment key.
     */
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
     * The payment parameters.
     */
    public static class DataBean {

        /**
         * Filled only for some channels, per the class note; otherwise null.
         */
        private String order_num;
        private String pay_data;
        private String wx_appid;
        private String xcx_ysid;
        private String restult;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as text, so a missing key gives null rather than zero.
         */
        private String timestamp;
        private String sign;

        public String getOrder_num() {
            return order_num;
        }

        public String getPay_data() {
            return pay_data;
        }

        public String getWx_appid() {
            return wx_appid;
        }

        public String getXcx_ysid() {
            return xcx_ysid;
        }

        public String getRestult() {
            return restult;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
