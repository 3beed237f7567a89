/*
 * Lists navigation entries, each with a name, type, link and jump_type; any string field reads as
 * null when absent.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class NavigationBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String type;
        private String link;
        /**
         * type and jump_type are separate strings, and nothing here limits their values.
         */
        private String jump_type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getLink() {
            return link;
        }

        public String getJump_type() {
            return jump_type;
        }
    }
}
