/*
 * Holds one post in detail: author and plaza, text and structured content, media, counters and
 * flags, an attached game's download and version data, and keyword and share data. DataBean and
 * both of its nested types are Serializable, so a whole post can be handed on through Java
 * serialization. Some fields have setters, so a holder can update like, praise, collection,
 * follow, comment and collect state and swap content and media in place after mapping, while the
 * rest stay as set. MoreTextBean alone has public fields and a constructor, and it holds the
 * text's expand state.
 */
package com.dranoren.dkwgames.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityPostsDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Java serialization needs every field's runtime value to be serializable. Strings, primitives
     * and the nested types qualify, and each List must be an instance of a serializable list
     * class; adding a field of any other type makes writing the object throw
     * NotSerializableException unless the field is transient.
     */
    public static class DataBean implements Serializable {

        private String pid;
        private String title;
        private String username;
        private String status;
        /**
         * creator and is_reserve are primitive booleans and is_game and is_mv are primitive ints,
         * so each reads false or 0 when never set.
         */
        private boolean creator;
        private String is_collection;
        private String alias;
        private String package_name;
        private boolean is_reserve;
        private String open_time;
        /**
         * setImgs stores the given list itself, so later changes to that list show through
         * getImgs.
         */
        private List<String> imgs;
        private String content_url;
        private String share_num;
        private String is_like;
        /**
         * praise, share_num, click_num, comment_count and collect_count are text. Bumping one
         * means parsing it, for example turning "12" into 12, adding one and storing "13";
         * Integer.parseInt throws on null or non-numeric text.
         */
        private String praise;
        private String activity;
        private String click_num;
        private String dateline;
        private String game_icon;
        private String game;
        private String jump_address;
        private String params;
        private String activity_type;
        private String game_alias;
        private String url;
        private String follow_btn;
        private String apk_url;
        private String plaza_type;
        private String plaza_id;
        private String comment_count;
        private String mv_url;
        private String collect_count;
        /**
         * content_arr has no setter and its PostsContentBean pieces have getters only, so this
         * part of a post stays as mapped.
         */
        private List<PostsContentBean> content_arr;
        private int is_game;
        private String content;
        private int is_mv;
        /**
         * moreTextBean is separate from content: setContent leaves moreTextBean untouched, so
         * keeping their texts in step means setting both.
         */
        private MoreTextBean moreTextBean;
        private String nickname;
        private String face;
        private String portraitFrame;
        private String clevelPic;
        private String mv_cover;
        private String plaza;
        private String abbreviation_pic;
        private String share_url;
        private String link;
        /**
         * size is a long that defaults to 0; version and version_code are text, so comparing
         * versions needs parsing rather than string order.
         */
        private long size;
        private String type;
        private String version;
        private String version_code;
        private String mini_game_url;
        private String is_lateral;
        private String game_status;
        private String coin;
        private String kb;
        /**
         * keyword has no setter, so the keyword list can change only through the list that
         * getKeyword returns, if that list is mutable.
         */
        private List<String> keyword;
        private String wearBadgePic;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getTitle() {
            return title;
        }

        public String getUsername() {
            return username;
        }

        public String getStatus() {
            return status;
        }

        public boolean isCreator() {
            return creator;
        }

        public String getIs_collection() {
            return is_collection;
        }

        /**
         * is_collection, is_like and follow_btn are text flags with setters, so local toggles
         * store strings that must match whatever values callers test for.
         */
        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }

        public String getAlias() {
            return alias;
        }

        public String getPackage_name() {
            return package_name;
        }

        public boolean isIs_reserve() {
            return is_reserve;
        }

        public void setIs_reserve(boolean is_reserve) {
            this.is_reserve = is_reserve;
        }

        public String getOpen_time() {
            return open_time;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getContent_url() {
            return content_url;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getActivity() {
            return activity;
        }

        public String getClick_num() {
            return click_num;
        }

        public String getDateline() {
            return dateline;
        }

        public String getGame_icon() {
            return game_icon;
        }

        public String getGame() {
            return game;
        }

        public String getJump_address() {
            return jump_address;
        }

        public String getParams() {
            return params;
        }

        public String getActivity_type() {
            return activity_type;
        }

        public String getGame_alias() {
            return game_alias;
        }

        public String getUrl() {
            return url;
        }

        public String getFollow_btn() {
            return follow_btn;
        }

        public void setFollow_btn(String follow_btn) {
            this.follow_btn = follow_btn;
        }

        public String getApk_url() {
            return apk_url;
        }

        public String getPlaza_type() {
            return plaza_type;
        }

        public String getPlaza_id() {
            return plaza_id;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getMv_url() {
            return mv_url;
        }

        public void setMv_url(String mv_url) {
            this.mv_url = mv_url;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public void setCollect_count(String collect_count) {
            this.collect_count = collect_count;
        }

        public List<PostsContentBean> getContent_arr() {
            return content_arr;
        }

        public int getIs_game() {
            return is_game;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIs_mv() {
            return is_mv;
        }

        /**
         * Setting is_mv and mv_url takes two separate calls, and nothing here keeps the two in
         * step.
         */
        public void setIs_mv(int is_mv) {
            this.is_mv = is_mv;
        }

        public MoreTextBean getMoreTextBean() {
            return moreTextBean;
        }

        public void setMoreTextBean(MoreTextBean moreTextBean) {
            this.moreTextBean = moreTextBean;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFace() {
            return face;
        }

        public String getPortraitFrame() {
            return portraitFrame;
        }

        public String getClevelPic() {
            return clevelPic;
        }

        public String getMv_cover() {
            return mv_cover;
        }

        public String getPlaza() {
            return plaza;
        }

        public String getAbbreviation_pic() {
            return abbreviation_pic;
        }

        public String getShare_url() {
            return share_url;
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

        public String getGame_status() {
            return game_status;
        }

        public String getCoin() {
            return coin;
        }

        public String getKb() {
            return kb;
        }

        public List<String> getKeyword() {
            return keyword;
        }

        public String getWearBadgePic() {
            return wearBadgePic;
        }

        /**
         * Each of the two public Boolean fields has three states, and unboxing a null one in a
         * condition throws NullPointerException, so check for null first.
         */
        public static class MoreTextBean implements Serializable {

            /**
             * Null until the adapter has laid the text out once; then whether it needs more lines than
             * shown.
             */
            public Boolean hasEllipsis;
            /**
             * Whether the reader has expanded the text.
             */
            public Boolean isShowAll;
            /**
             * This field is public and mutable, and nothing ties it to DataBean's content field.
             */
            public String content;

            /**
             * Sets isShowAll and content only; hasEllipsis stays null, which matches its
             * not-yet-laid-out state.
             */
            public MoreTextBean(Boolean isShowAll, String content) {
                this.isShowAll = isShowAll;
                this.content = content;
            }
        }

        /**
         * A type and val pair, both strings with getters only.
         */
        public static class PostsContentBean implements Serializable {

            private String type;
            private String val;

            public String getType() {
                return type;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
