package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 搜索商品 (searchGoodslist)。data is the list of matching goods.
 */
public class SearchGoodsActivityBean {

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
     * One goods found: the same goods row as the platform recommendations' (inventory, cart_num
     * and prices as described there).
     */
    public static class DataBean extends PingtaiTuijianActivityBean.DataBean {
    }
}
