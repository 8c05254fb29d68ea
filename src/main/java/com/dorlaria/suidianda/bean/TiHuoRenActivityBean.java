package com.dorlaria.suidianda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提货人列表。data is the list of shippers.
 */
public class TiHuoRenActivityBean {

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
     * One shipper (pick-up person). Posted on the bus as "updatePointsMallConfirmOrderActivity",
     * so it is Serializable.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String username;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
