/*
 * Builds a three-level tree of places in which every node carries a name and a code; a parent
 * reaches its children only through getCitylist or getArealist.
 */
package com.dalbenex.cloudleader.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of the province.json asset: its cities, each with its areas. The picker shows
 * getPickerViewText(), the name, as IPickerViewData.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private String code;
    /**
     * Null rather than empty when no city list was filled, so picker setup that reads its size
     * needs a null check first.
     */
    private List<CityBean> citylist;

    /**
     * Returns the name, not the code, so two entries with the same name look identical in the
     * picker; use getCode to tell them apart.
     */
    @Override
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

    public static class CityBean implements IPickerViewData {

        private String name;
        private String code;
        /**
         * Same null-versus-empty rule as citylist: check it before iterating the areas of a city.
         */
        private List<AreaBean> arealist;

        @Override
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

        /**
         * The leaf level, with no child list.
         */
        public static class AreaBean implements IPickerViewData {

            private String name;
            private String code;

            @Override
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
