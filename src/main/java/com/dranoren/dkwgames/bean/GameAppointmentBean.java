/*
 * Carries a data list of games, each with alias, name, icon, open date and time, labels,
 * new_game_tag, a link, and package details such as version, version_code, package_name, size and
 * type. Every field is read-only here.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class GameAppointmentBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String alias;
        private String open_time;
        private String name;
        private String open_date;
        private String icon;
        /**
         * label_lis holds LabelLisBean items, the same element type the GameDiscountBean rows use.
         */
        private List<LabelLisBean> label_lis;
        private String new_game_tag;
        private String link;
        /**
         * size is the only numeric field. As a long it reads 0 when unfilled and can hold values
         * past the int range without overflow, while version_code stays a string.
         */
        private long size;
        private String type;
        private String version;
        private String version_code;
        private String package_name;

        public String getAlias() {
            return alias;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getName() {
            return name;
        }

        public String getOpen_date() {
            return open_date;
        }

        public String getIcon() {
            return icon;
        }

        public List<LabelLisBean> getLabel_lis() {
            return label_lis;
        }

        public String getNew_game_tag() {
            return new_game_tag;
        }

        public String getLink() {
            return link;
        }

        public long getSize() {
            return size;
        }

        public String getType() {
            return type;
        }

        public String getVersion() {
            return version;
        }

        public String getVersion_code() {
            return version_code;
        }

        public String getPackage_name() {
            return package_name;
        }
    }
}
