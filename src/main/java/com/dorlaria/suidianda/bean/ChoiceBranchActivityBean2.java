/*
 * Holds the response for the pick-up point list: a code, a message and a time around a data object
 * whose list has one entry per point, with its id, name, image, address and distance.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 首次进入的自提点列表（pointList）
 */
public class ChoiceBranchActivityBean2 {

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

    public String getTime() {
        return time;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One page of points.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One pick-up point; distance is shown as sent.
         */
        public static class ListBean {

            /**
             * All fields are strings, distance included, so no parsing or unit conversion happens
             * in this bean; id is the value that identifies the chosen point.
             */
            private String id;
            private String pointname;
            private String avatar;
            private String address;
            private String distance;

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

            public String getDistance() {
                return distance;
            }
        }
    }
}
