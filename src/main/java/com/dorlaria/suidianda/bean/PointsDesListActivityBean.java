package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 积分明细。data is the list of point records.
 */
public class PointsDesListActivityBean {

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
     * One point record. type "3" and "4" are spendings (shown with a minus), the others gains.
     */
    public static class DataBean {

        private String type;
        private String score;
        private String remark;
        private String createtime;

        public String getType() {
            return type;
        }

        public String getScore() {
            return score;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
