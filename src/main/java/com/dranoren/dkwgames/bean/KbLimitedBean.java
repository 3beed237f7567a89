package com.dranoren.dkwgames.bean;

import java.util.List;

public class KbLimitedBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String alias;
        private String package_name;
        private String name;
        private String icon;
        private String title;
        private String generalize;
        private String num;
        private List<LabelLisBean> label_lis;
        private String end_time;
        private String is_overdue;
        private String pay_astrict_time_end;
        private String link;
        private long size;
        private String type;
        private String version;
        private String version_code;
        private String mini_game_url;
        private String is_lateral;

        public String getAlias() {
            return alias;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getGeneralize() {
            return generalize;
        }

        public String getNum() {
            return num;
        }

        public List<LabelLisBean> getLabel_lis() {
            return label_lis;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getIs_overdue() {
            return is_overdue;
        }

        public String getPay_astrict_time_end() {
            return pay_astrict_time_end;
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

        public String getMini_game_url() {
            return mini_game_url;
        }

        public String getIs_lateral() {
            return is_lateral;
        }

        public static class LabelLisBean {

            private String text;

            public String getText() {
                return text;
            }
        }
    }
}
