/*
 * Response type describing an available version: its version string, a url and an int force_update
 * flag.
 */
package com.dalbenex.cloudleader.bean;

public class VersionBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String version;
        private String url;
        /**
         * force_update reads 0 when its key is absent.
         */
        private int force_update;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public int getForce_update() {
            return force_update;
        }
    }
}
