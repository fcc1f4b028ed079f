package com.dalbenex.cloudleader.bean;

import java.util.List;

/**
 * One province of the province.json asset: its cities, each with its areas. The picker shows
 * getPickerViewText(), the name.
 */
public class JsonBean {

    private String name;
    private String code;
    private List<CityBean> citylist;

    public String getPickerViewText() {
        return name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CityBean> getCitylist() {
        return citylist;
    }

    public static class CityBean {

        private String name;
        private String code;
        private List<AreaBean> arealist;

        public String getPickerViewText() {
            return name;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<AreaBean> getArealist() {
            return arealist;
        }

        public static class AreaBean {

            private String name;
            private String code;

            public String getPickerViewText() {
                return name;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
