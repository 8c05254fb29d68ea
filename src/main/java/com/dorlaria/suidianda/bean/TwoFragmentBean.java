package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 分类列表 (catelist)。data is the list of categories.
 */
public class TwoFragmentBean {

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
     * One category. check is the local selection state of the category list; the screen also
     * builds a "全部商品" entry with id "0" itself.
     */
    public static class DataBean {

        private String id;
        private String name;
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
