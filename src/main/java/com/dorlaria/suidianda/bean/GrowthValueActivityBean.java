package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 成长值记录（growthValueLog）
 */
public class GrowthValueActivityBean {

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

    public String getTime() {
        return time;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One page of records.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One record. type "2" is a deduction, anything else an addition; it is switched
         * on, so it must not be null.
         */
        public static class ListBean {

            private String remark;
            private String createtime;
            private String type;
            private String growth_value;

            public String getRemark() {
                return remark;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getType() {
                return type;
            }

            public String getGrowth_value() {
                return growth_value;
            }
        }
    }
}
