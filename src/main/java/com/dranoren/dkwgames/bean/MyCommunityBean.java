/*
 * Lists communities, each with an alias, an icon, a name and a follow flag held as a string.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class MyCommunityBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String alias;
        private String icon;
        private String is_follow;
        private String name;

        public String getAlias() {
            return alias;
        }

        public String getIcon() {
            return icon;
        }

        public String getIs_follow() {
            return is_follow;
        }

        /**
         * is_follow is the only field with a setter, so it alone can change after the data arrives
         * while the other fields stay as received.
         */
        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getName() {
            return name;
        }
    }
}
