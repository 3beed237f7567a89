/*
 * Holds a list of record entries, each with title, type, creation time and rune value, all kept as
 * read-only strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class RuneRecordListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String type;
        private String create_time;
        private String rune;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * A string, so summing rune values means parsing each one first.
         */
        public String getRune() {
            return rune;
        }
    }
}
