/*
 * Carries a data list of entries, each a title, a points value and a create_time, all strings.
 * points must be parsed before it can be summed, and nothing here assigns any field.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class ExplorePointRecordBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String points;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getPoints() {
            return points;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
