/*
 * Holds the list of collected pick-up points, each with name, avatar, address and distance, all as
 * strings returned through getters.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 我的关注：收藏的自提点（myCollectPoint）
 */
public class MyCollectActivityPointBean {

    private int code;
    private String msg;
    private String time;
    /**
     * May be null or empty.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One collected point.
     */
    public static class DataBean {

        private String pointname;
        private String avatar;
        private String address;
        /**
         * No unit is attached here, so display code decides how to label it.
         */
        private String distance;

        public String getPointname() {
            return pointname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }
    }
}
