package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 地点列表（arealist）。data is the list of places, each in the shape of LocationBean.
 */
public class LocationSourceActivity2Bean {

    private int code;
    private String msg;
    private String time;
    private List<LocationBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<LocationBean> getData() {
        return data;
    }
}
