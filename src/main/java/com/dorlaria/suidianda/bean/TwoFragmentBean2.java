package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 分类商品 (categoodslist)。data is the list of goods of one page; an empty page ends the paging.
 */
public class TwoFragmentBean2 {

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
     * One goods: the platform recommendations' goods row plus cate_id, the id of its category.
     */
    public static class DataBean extends PingtaiTuijianActivityBean.DataBean {

        private String cate_id;

        public String getCate_id() {
            return cate_id;
        }
    }
}
