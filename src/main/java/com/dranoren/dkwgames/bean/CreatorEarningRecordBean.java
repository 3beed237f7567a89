/*
 * Carries a list of record entries, each holding a title, a create_time and a num, all as strings.
 * Nothing here assigns them, so they stay null until filled from outside.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CreatorEarningRecordBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String create_time;
        private String num;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getNum() {
            return num;
        }
    }
}
