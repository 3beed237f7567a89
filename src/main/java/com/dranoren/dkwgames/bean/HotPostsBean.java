/*
 * Holds a post id and title as Strings; it does not extend BaseBean.
 */
package com.dranoren.dkwgames.bean;

public class HotPostsBean {

    private String posts_id;
    private String posts_title;

    public String getPosts_id() {
        return posts_id;
    }

    public String getPosts_title() {
        return posts_title;
    }
}
