/*
 * Holds the province, city and district tree for the ranking's area picker: a status wrapper whose
 * data is a list of provinces, each holding cities, each holding districts. Every level implements
 * IPickerViewData and returns its name as the picker text, so each level's list can be given to
 * the pickerview library's option lists as it stands. Cities and districts also have setters, so
 * callers can build entries by hand next to the ones read from the reply.
 */
package com.dorlaria.suidianda.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省市区列表（arealistnew），供排行榜的地区选择器使用
 */
public class PaihangbangActivityBean3 {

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
     * One province with its cities. The picker shows its name.
     */
    public static class DataBean implements IPickerViewData {

        private String id;
        private String name;
        /**
         * May be null or empty for a province; a caller indexing into it must check first, since
         * nothing here supplies a default.
         */
        private List<CitylistBean> citylist;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CitylistBean> getCitylist() {
            return citylist;
        }

        /**
         * Feeds the picker label; a null name gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * One city with its districts. The screen also builds placeholders of its own.
         */
        public static class CitylistBean implements IPickerViewData {

            private String id;
            private String name;
            /**
             * Null until filled or set; setTownlist replaces the whole list reference rather than
             * merging into it.
             */
            private List<TownlistBean> townlist;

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

            public List<TownlistBean> getTownlist() {
                return townlist;
            }

            public void setTownlist(List<TownlistBean> townlist) {
                this.townlist = townlist;
            }

            /**
             * Same rule as the province: the label is the raw name.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }

            /**
             * One district.
             */
            public static class TownlistBean implements IPickerViewData {

                private String id;
                private String name;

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

                @Override
                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
