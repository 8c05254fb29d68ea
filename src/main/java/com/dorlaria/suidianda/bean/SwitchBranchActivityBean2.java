package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 开通城市 (pointarealist)。data is the list of cities with pick-up points.
 */
public class SwitchBranchActivityBean2 {

    private int code;
    private String msg;
    private String time;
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
     * One city; name is matched against the located city name.
     */
    public static class DataBean {

        private String city_id;
        private String name;
        private String point_count;

        public String getCity_id() {
            return city_id;
        }

        public String getName() {
            return name;
        }

        public String getPoint_count() {
            return point_count;
        }
    }
}
