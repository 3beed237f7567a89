/*
 * Holds data as a list of sections, each with a type, a type_name, a type_url and a list of
 * RowsBean items from this package.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class IndexGamesBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The only setter here; it replaces the whole section list with the given reference, without
     * copying it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String type;
        private List<RowsBean> list;
        private String type_name;
        private String type_url;

        public String getType() {
            return type;
        }

        public List<RowsBean> getList() {
            return list;
        }

        public String getType_name() {
            return type_name;
        }

        public String getType_url() {
            return type_url;
        }
    }
}
