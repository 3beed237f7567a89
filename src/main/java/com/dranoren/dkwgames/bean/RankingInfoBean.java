/*
 * Read-only game alias, id and post title strings. Unlike most beans here, it does not extend
 * BaseBean.
 */
package com.dranoren.dkwgames.bean;

public class RankingInfoBean {

    private String game_alias;
    private String id;
    private String posts_title;

    public String getGame_alias() {
        return game_alias;
    }

    public String getId() {
        return id;
    }

    public String getPosts_title() {
        return posts_title;
    }
}
