/*
 * Carries a list of task entries with id, title, reward, tips and state. state is a plain string,
 * so any comparison with expected values happens in callers. The class has no setters, so entries
 * keep their loaded values.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class ExploreTaskBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;
        private String reward;
        private String tips;
        private String state;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getReward() {
            return reward;
        }

        public String getTips() {
            return tips;
        }

        public String getState() {
            return state;
        }
    }
}
