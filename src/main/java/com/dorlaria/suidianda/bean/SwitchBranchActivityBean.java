/*
 * Parses the pick-up point switch reply: a status code and message, then one data object that
 * pairs a page of selectable points with the current point. Both point types hold the same display
 * fields, but only list entries carry an id, so the current point can be shown but not identified
 * from this reply.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 切换自提点 (switchPointList)。data is one object: pointlist (one page) and pointinfo (current point).
 */
public class SwitchBranchActivityBean {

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
     * The points of a city and the current point.
     */
    public static class DataBean {

        /**
         * Null if the reply lacks pointlist; an empty list is a page with no points.
         */
        private List<PointlistBean> pointlist;
        /**
         * Null when no current point is sent, so readers must check it before using its fields.
         */
        private PointinfoBean pointinfo;

        public List<PointlistBean> getPointlist() {
            return pointlist;
        }

        public PointinfoBean getPointinfo() {
            return pointinfo;
        }

        /**
         * One pick-up point; its id becomes the chosen point.
         */
        public static class PointlistBean {

            private String id;
            private String pointname;
            private String avatar;
            private String address;
            /**
             * Distance arrives as ready text, not a number, so it is shown as sent and cannot be
             * sorted without parsing.
             */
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

        /**
         * The current pick-up point.
         */
        public static class PointinfoBean {

            private String pointname;
            private String avatar;
            private String address;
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
}
