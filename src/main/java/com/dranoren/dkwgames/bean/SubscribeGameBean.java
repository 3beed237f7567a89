/*
 * Carries two lists: one of its own nested game entries, and a hot_list of top-level RowsBean
 * entries, so the two lists hold different types and need separate handling. Each nested entry
 * holds game identity, download details, listing tags, media, a list of activities typed as
 * DiscountAreaBean.DataBean, and a list of sdk_pic picture holders. Only is_reserve can be
 * changed, through its setter; everything else is read-only. is_mv and is_new are ints, size is a
 * long, is_reserve is a boolean, and the rest are strings or lists.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class SubscribeGameBean extends BaseBean {

    private List<DataBean> list;
    /**
     * Typed as the top-level RowsBean, the same type as StrongRecommendGameBean's data list, so
     * the same code can handle entries from both.
     */
    private List<RowsBean> hot_list;

    public List<DataBean> getList() {
        return list;
    }

    public List<RowsBean> getHot_list() {
        return hot_list;
    }

    public static class DataBean {

        private String alias;
        private String package_name;
        private String name;
        private boolean is_reserve;
        private String icon;
        private String open_date;
        private String shorttitle;
        private String generalize;
        private String new_game_tag;
        private List<LabelLisBean> label_lis;
        private int is_mv;
        private String mv_url;
        private String picture;
        private String open_time;
        /**
         * An int that reads 0 when unset, so a missing flag looks the same as a zero one.
         */
        private int is_new;
        private List<DiscountAreaBean.DataBean> elite_activity;
        private List<SdkPicBean> sdk_pic;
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

        public boolean isIs_reserve() {
            return is_reserve;
        }

        public void setIs_reserve(boolean is_reserve) {
            this.is_reserve = is_reserve;
        }

        public String getIcon() {
            return icon;
        }

        public String getOpen_date() {
            return open_date;
        }

        public String getShorttitle() {
            return shorttitle;
        }

        public String getGeneralize() {
            return generalize;
        }

        public String getNew_game_tag() {
            return new_game_tag;
        }

        public List<LabelLisBean> getLabel_lis() {
            return label_lis;
        }

        public int getIs_mv() {
            return is_mv;
        }

        public String getMv_url() {
            return mv_url;
        }

        public String getPicture() {
            return picture;
        }

        public String getOpen_time() {
            return open_time;
        }

        public int getIs_new() {
            return is_new;
        }

        public List<DiscountAreaBean.DataBean> getElite_activity() {
            return elite_activity;
        }

        public List<SdkPicBean> getSdk_pic() {
            return sdk_pic;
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

        /**
         * Wraps one picture string per element. Callers read getPicture on each entry, and the
         * result may be null.
         */
        public static class SdkPicBean {

            private String picture;

            public String getPicture() {
                return picture;
            }
        }
    }
}
