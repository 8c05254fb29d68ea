package com.dorlaria.suidianda.bean;

/**
 * 排行榜：按名称查省市区的id (getCityid)。
 * data is one object; city_id is the id of the named area at the level asked for.
 */
public class PaihangbangActivityBean4 {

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
     * The looked-up area.
     */
    public static class DataBean {

        private String city_id;

        public String getCity_id() {
            return city_id;
        }
    }
}
