package com.dranoren.dkwgames.bean;

import java.util.List;

public class OfficialPostsBean extends BaseBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    /**
     * An official post; the list opens it through GotoPageUtil as a DiscountAreaBean.DataBean, so it is one.
     */
    public static class DataBean extends DiscountAreaBean.DataBean {

        private String date;
        private String author;

        public String getDate() {
            return date;
        }

        public String getAuthor() {
            return author;
        }
    }
}
