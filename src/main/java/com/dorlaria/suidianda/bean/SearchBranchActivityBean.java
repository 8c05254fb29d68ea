/*
 * Holds pick-up point search results: a status wrapper and a list of points with id, name, avatar,
 * address and a distance text. Distance arrives ready for display, so any sorting by nearness must
 * parse it or rely on the list's own order.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 搜索自提点。data is the list of matching pick-up points.
 */
public class SearchBranchActivityBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Returned as held; an empty list means no match.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One pick-up point; distance is display text.
     */
    public static class DataBean {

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
