package com.dorlaria.suidianda.bean;

import java.util.List;

/**
 * 商品规格列表（goodsSpuList）
 */
public class OneFragmentBean3 {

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

    public String getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One spec group, e.g. colour, with its options.
     */
    public static class DataBean {

        private String name;
        private List<InfoBean> info;

        public String getName() {
            return name;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * One option of a group. checks is local selection state, not sent by the server.
         */
        public static class InfoBean {

            private String name;
            private boolean checks;

            public String getName() {
                return name;
            }

            public boolean isChecks() {
                return checks;
            }

            public void setChecks(boolean checks) {
                this.checks = checks;
            }
        }
    }
}
