/*
 * Parses one reply listing sign-in point records. Each record holds remark, creation time and
 * score as text, so score needs parsing before any arithmetic.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 签到积分明细。data is the list of records.
 */
public class SignInDesListActivityBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Null when the reply lacks data; otherwise one entry per record.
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
     * One sign-in record.
     */
    public static class DataBean {

        private String remark;
        private String createtime;
        private String score;

        public String getRemark() {
            return remark;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getScore() {
            return score;
        }
    }
}
