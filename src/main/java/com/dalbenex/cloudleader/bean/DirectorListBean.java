/*
 * Response type for a paginated list: its data pairs a pagination block holding the total count
 * with the list of entries, each a name, star count and mobile number.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class DirectorListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PaginationBean pagination;
        private List<ItemListBean> itemList;

        public PaginationBean getPagination() {
            return pagination;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {

            private String name;
            /**
             * Kept as a String, so showing stars or comparing counts needs a parse by the caller.
             */
            private String star_count;
            private String mobile;

            public String getName() {
                return name;
            }

            public String getStar_count() {
                return star_count;
            }

            public String getMobile() {
                return mobile;
            }
        }

        public static class PaginationBean {

            /**
             * The total count is text, not a number, so parse it before comparing it with the size
             * of itemList.
             */
            private String total_count;

            public String getTotal_count() {
                return total_count;
            }
        }
    }
}
