package com.dranoren.dkwgames.bean;

import java.util.List;

public class OfficialPostsBean extends BaseBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {

        private String title;
        private String content;
        private String date;
        private String author;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getAuthor() {
            return author;
        }
    }
}
