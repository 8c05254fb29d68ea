/*
 * Holds the user-points reply: a status wrapper and one data object whose only field is the score
 * string, reached as getData().getScore().
 */
package com.dorlaria.suidianda.bean;

/**
 * 获取用户积分 (usersocre)。data.score is the user's points.
 */
public class PointsMallConfirmOrderActivityBean2 {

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
     * The user's points.
     */
    public static class DataBean {

        private String score;

        public String getScore() {
            return score;
        }
    }
}
