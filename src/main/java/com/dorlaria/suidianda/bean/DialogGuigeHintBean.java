package com.dorlaria.suidianda.bean;

/**
 * 按所选规格取价格和库存（goodsSpuPrice）
 */
public class DialogGuigeHintBean {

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
     * The matching spec. An empty id means no spec matched. price is used in string
     * arithmetic and store_count is parsed as an int.
     */
    public static class DataBean {

        private String id;
        private String difference;
        private String price;
        private String o_price;
        private String store_count;

        public String getId() {
            return id;
        }

        public String getDifference() {
            return difference;
        }

        public String getPrice() {
            return price;
        }

        public String getO_price() {
            return o_price;
        }

        public String getStore_count() {
            return store_count;
        }
    }
}
