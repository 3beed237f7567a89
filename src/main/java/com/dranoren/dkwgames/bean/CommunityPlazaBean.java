package com.dranoren.dkwgames.bean;

public class CommunityPlazaBean {

    public static class DataBean {

        private String type;
        private String id;
        private String icon;
        private String name;
        private String hot_num;
        private String posts;
        private boolean showFocusTag;
        private String described;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getHot_num() {
            return hot_num;
        }

        public String getPosts() {
            return posts;
        }

        public boolean isShowFocusTag() {
            return showFocusTag;
        }

        public String getDescribed() {
            return described;
        }
    }
}
