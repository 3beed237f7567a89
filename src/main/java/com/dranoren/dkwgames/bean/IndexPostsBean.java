/*
 * Holds the post lists for a home feed. Pinned posts use this class's own DataBean, official posts
 * reuse DiscountAreaBean.DataBean, and topics are SelectItemBean items. The three lists are
 * independent, and any of them stays null if never set.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class IndexPostsBean extends BaseBean{

    private List<DataBean> top_posts;
    /**
     * Its element type belongs to the discount area, so any change to DiscountAreaBean.DataBean
     * also changes what this list holds.
     */
    private List<DiscountAreaBean.DataBean> official_posts;
    private List<SelectItemBean> topic;

    public List<SelectItemBean> getTopic() {
        return topic;
    }

    public void setTopic(List<SelectItemBean> topic) {
        this.topic = topic;
    }

    public List<DataBean> getTop_posts() {
        return top_posts;
    }

    public void setTop_posts(List<DataBean> top_posts) {
        this.top_posts = top_posts;
    }

    public List<DiscountAreaBean.DataBean> getOfficial_posts() {
        return official_posts;
    }

    public void setOfficial_posts(List<DiscountAreaBean.DataBean> official_posts) {
        this.official_posts = official_posts;
    }

    /**
     * Holds a compact post summary. Its flag-like fields mix types: is_hot is a String while is_mv
     * is an int, so each check must compare against the matching type, for example "1" versus 1.
     */
    public static class DataBean {
        /**
         * id : 27
         * no : 0
         * name : 新帖子
         * is_hot : 1
         * is_mv : 0
         * mv_url :
         */

        private String id;
        private int no;
        private String name;
        private String is_hot;
        /**
         * Goes together with mv_url. In the sample, is_mv is 0 and mv_url is empty.
         */
        private int is_mv;
        private String mv_url;
        /**
         * Neither imgs nor heat appears in the sample above. If the response omits them, they stay
         * null.
         */
        private List<String> imgs;
        private String heat;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public int getIs_mv() {
            return is_mv;
        }

        public void setIs_mv(int is_mv) {
            this.is_mv = is_mv;
        }

        public String getMv_url() {
            return mv_url;
        }

        public void setMv_url(String mv_url) {
            this.mv_url = mv_url;
        }

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public String getHeat() {
            return heat;
        }

        public void setHeat(String heat) {
            this.heat = heat;
        }

    }
}
