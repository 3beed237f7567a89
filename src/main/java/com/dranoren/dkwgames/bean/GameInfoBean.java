/*
 * Holds one game's detail under data: a DataBean with strings, counts, two lists and a nested
 * KbLimitedBean object. DataBean, KbLimitedBean and SdkPicBean implement Serializable while the
 * outer GameInfoBean does not, so a DataBean can be serialized on its own without its response
 * wrapper. icon, name, alias, picture, generalize and is_reserve have setters, so code holding the
 * DataBean can change them after filling; the rest are read-only here.
 */
package com.dranoren.dkwgames.bean;

import java.io.Serializable;
import java.util.List;

public class GameInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * With no serialVersionUID declared, Java derives one from the class shape, so adding,
     * removing or retyping a field changes it and copies serialized before the change fail to read
     * back.
     */
    public static class DataBean implements Serializable {

        private String icon;
        private String name;
        private int is_focus;
        private String alias;
        private String picture;
        private String generalize;
        private String stars;
        /**
         * LabelLisBean here resolves to the type of that name in this package, because no class of
         * that name is nested in GameInfoBean or imported.
         */
        private List<LabelLisBean> label_lis;
        private String link;
        private String package_name;
        private String type;
        /**
         * A long, so sizes above 2147483647 still fit; it reads 0 when absent.
         */
        private long size;
        private String version;
        private String version_code;
        private String mini_game_url;
        private String is_lateral;
        private String share;
        private String abbreviation_pic;
        private String background;
        private String detail_picture;
        private String shorttitle;
        private String download_total;
        /**
         * cardTotal and couponTotal are ints that read 0 when absent, whereas couponTotal_648 is a
         * String that reads null, so they need different empty checks.
         */
        private int cardTotal;
        private String couponTotal_648;
        private int couponTotal;
        /**
         * Inside DataBean this name means the nested KbLimitedBean declared below, holding num and
         * end_time; it shadows the top-level KbLimitedBean list response of this package.
         */
        private KbLimitedBean kbLimited;
        private int is_reviews;
        private String info;
        private String date;
        private String customerService;
        /**
         * is_mv, like is_focus and is_reviews, is an int that reads 0 when absent, while
         * is_lateral is a String that reads null.
         */
        private int is_mv;
        private String mv_url;
        private String mv_cover;
        private List<SdkPicBean> sdk_pic;
        /**
         * A primitive boolean defaulting to false; its accessor uses the is-prefix form, giving
         * the name isIs_reserve.
         */
        private boolean is_reserve;
        private String game_status;
        private String open_time;
        private String ios_down_url;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_focus() {
            return is_focus;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getGeneralize() {
            return generalize;
        }

        public void setGeneralize(String generalize) {
            this.generalize = generalize;
        }

        public String getStars() {
            return stars;
        }

        public List<LabelLisBean> getLabel_lis() {
            return label_lis;
        }

        public String getLink() {
            return link;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getType() {
            return type;
        }

        public long getSize() {
            return size;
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

        public String getShare() {
            return share;
        }

        public String getAbbreviation_pic() {
            return abbreviation_pic;
        }

        public String getBackground() {
            return background;
        }

        public String getDetail_picture() {
            return detail_picture;
        }

        public String getShorttitle() {
            return shorttitle;
        }

        public String getDownload_total() {
            return download_total;
        }

        public int getCardTotal() {
            return cardTotal;
        }

        public String getCouponTotal_648() {
            return couponTotal_648;
        }

        public int getCouponTotal() {
            return couponTotal;
        }

        public KbLimitedBean getKbLimited() {
            return kbLimited;
        }

        public int getIs_reviews() {
            return is_reviews;
        }

        public String getInfo() {
            return info;
        }

        public String getDate() {
            return date;
        }

        public String getCustomerService() {
            return customerService;
        }

        public int getIs_mv() {
            return is_mv;
        }

        public String getMv_url() {
            return mv_url;
        }

        public String getMv_cover() {
            return mv_cover;
        }

        public List<SdkPicBean> getSdk_pic() {
            return sdk_pic;
        }

        public boolean isIs_reserve() {
            return is_reserve;
        }

        public void setIs_reserve(boolean is_reserve) {
            this.is_reserve = is_reserve;
        }

        public String getGame_status() {
            return game_status;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getIos_down_url() {
            return ios_down_url;
        }

        /**
         * Serializable, so the kbLimited field does not stop DataBean from being serialized; both
         * of its fields are Strings.
         */
        public static class KbLimitedBean implements Serializable {

            private String num;
            private String end_time;

            public String getNum() {
                return num;
            }

            public String getEnd_time() {
                return end_time;
            }
        }

        /**
         * Serializable for the same reason as KbLimitedBean; each element of sdk_pic wraps a
         * single picture String.
         */
        public static class SdkPicBean implements Serializable {

            private String picture;

            public String getPicture() {
                return picture;
            }
        }
    }
}
