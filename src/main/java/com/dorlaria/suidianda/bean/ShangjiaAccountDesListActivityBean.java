package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 商家账户明细 (accountdetail)。data is the list of ledger rows of one page.
 */
public class ShangjiaAccountDesListActivityBean {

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
     * One ledger row, shown by ShangjiaAccountDesListAdapter.
     */
    public static class DataBean {

        private String memo;
        private String money;
        private String createtime;

        public String getMemo() {
            return memo;
        }

        public String getMoney() {
            return money;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
