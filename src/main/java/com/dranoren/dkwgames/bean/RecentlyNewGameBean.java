package com.dranoren.dkwgames.bean;

public class RecentlyNewGameBean extends BaseBean {

    private String list;

    public String getList() {
        return list;
    }

    public static class DataBean {

        private String alias;
        private String package_name;
        private String name;
        private String link;
        private String icon;
        private long size;
        private String type;
        private String version;
        private String version_code;
        private String mini_game_url;
        private String is_lateral;
        private String picture;
        private String mv_url;

        public String getAlias() {
            return alias;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public String getIcon() {
            return icon;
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

        public String getPicture() {
            return picture;
        }

        public String getMv_url() {
            return mv_url;
        }
    }
}
