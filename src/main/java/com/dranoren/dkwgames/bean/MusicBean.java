/*
 * Lists music entries, each with an id, address, name and size. A select flag starts false and can
 * be changed with setSelect, so a list can mark chosen entries.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class MusicBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String address;
        private String name;
        /**
         * A long, so sizes past the int limit of 2147483647 still fit.
         */
        private long size;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
