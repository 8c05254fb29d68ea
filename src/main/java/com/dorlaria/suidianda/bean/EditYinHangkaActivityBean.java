/*
 * Holds the bank list response. Each DataBean is an id plus a bank name and implements
 * IPickerViewData, so a pickerview picker can list these objects directly.
 */
package com.dorlaria.suidianda.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 银行名称列表（banklist）
 */
public class EditYinHangkaActivityBean {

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
     * One bank. The picker shows its name.
     */
    public static class DataBean implements IPickerViewData {

        private String id;
        private String bankname;

        public String getId() {
            return id;
        }

        /**
         * Returns bankname, so each picker row shows the name, while getId still gives the bank's
         * id.
         */
        @Override
        public String getPickerViewText() {
            return bankname;
        }
    }
}
