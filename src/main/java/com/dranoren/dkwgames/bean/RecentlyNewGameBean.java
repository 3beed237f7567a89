/*
 * Wraps a list of game entries, each describing a game's identity, download details, media and
 * listing tags. Every field is read-only through getters except is_reserve, whose setter lets a
 * caller toggle that flag on an entry in place. Types are mixed: size is a long, is_mv an int,
 * is_reserve a boolean, and most other values, version_code included, are strings.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class RecentlyNewGameBean extends BaseBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {

        private String alias;
        private String package_name;
        private String name;
        private String link;
        private String icon;
        /**
         * A long, so it reads 0 when unset rather than null, and a zero size can't be told apart
         * from a missing one.
         */
        private long size;
        private String type;
        private String version;
        /**
         * Held as a String, so comparing versions needs parsing first. A plain string comparison
         * puts "10" before "9".
         */
        private String version_code;
        private String mini_game_url;
        private String is_lateral;
        private String picture;
        private String mv_url;
        private String generalize;
        private boolean is_reserve;
        private int is_mv;
        private List<LabelLisBean> label_lis;
        private String new_game_tag;
        private String open_date;
        private String open_time;
        private String shorttitle;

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

        public String getGeneralize() {
            return generalize;
        }

        public boolean isIs_reserve() {
            return is_reserve;
        }

        /**
         * Changes only this entry object, but getList returns the same list reference, so the
         * change is visible to any other holder of that list.
         */
        public void setIs_reserve(boolean is_reserve) {
            this.is_reserve = is_reserve;
        }

        public int getIs_mv() {
            return is_mv;
        }

        public List<LabelLisBean> getLabel_lis() {
            return label_lis;
        }

        public String getNew_game_tag() {
            return new_game_tag;
        }

        public String getOpen_date() {
            return open_date;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getShorttitle() {
            return shorttitle;
        }
    }
}
