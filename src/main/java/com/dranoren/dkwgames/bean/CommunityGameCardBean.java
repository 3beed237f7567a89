/*
 * The outer class adds no fields to BaseBean; the static nested DataBean, holding a name, icon,
 * alias, picture and subhead title, can be created and mapped without any outer instance.
 */
package com.dranoren.dkwgames.bean;

public class CommunityGameCardBean extends BaseBean {

    public static class DataBean {

        private String name;
        private String icon;
        private String alias;
        private String picture;
        private String subhead_title;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getAlias() {
            return alias;
        }

        public String getPicture() {
            return picture;
        }

        public String getSubhead_title() {
            return subhead_title;
        }
    }
}
