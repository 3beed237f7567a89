/*
 * Carries a list of entries, each with id, title, pic, create_date and expe held as strings, with
 * getters only.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class ExperienceRecordBean extends BaseBean {

    /**
     * The field is named list and holds DataBean items, so callers reach the entries through
     * getList() rather than a getData() method.
     */
    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String pic;
        private String create_date;
        private String expe;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getExpe() {
            return expe;
        }
    }
}
