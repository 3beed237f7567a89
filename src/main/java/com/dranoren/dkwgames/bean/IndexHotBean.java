/*
 * Holds data as a list of DataBean entries, each with nine String fields and getters only, so
 * nothing in this class changes them after filling.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class IndexHotBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * type is a String, so a caller that branches on it compares text, and "1" and "01"
         * differ.
         */
        private String type;
        private String title;
        private String alias;
        private String data_id;
        private String img;
        /**
         * img and mv are separate fields, so an entry may carry either, both or neither; each
         * reads null when absent.
         */
        private String mv;
        private String icon;
        private String sub_title;
        private String tag;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getAlias() {
            return alias;
        }

        public String getData_id() {
            return data_id;
        }

        public String getImg() {
            return img;
        }

        public String getMv() {
            return mv;
        }

        public String getIcon() {
            return icon;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTag() {
            return tag;
        }
    }
}
