/*
 * Parses the headline list reply into a status code, a message and a list of id-and-title pairs,
 * all kept as the reply's text.
 */
package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 头条列表 (headlinelist)。data is the list of headlines.
 */
public class ThreeFragmentBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Null when the reply has no data key.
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
     * One headline.
     */
    public static class DataBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
