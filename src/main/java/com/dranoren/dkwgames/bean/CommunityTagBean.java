/*
 * Holds a list of tags, each a name and a position kept as text; ordering by position needs
 * parsing, since "10" sorts before "9" as strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CommunityTagBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String position;

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }
    }
}
