/*
 * Minimal game reference made of read-only alias, icon and name strings. It is the element type of
 * SearchRankingBean's two game lists.
 */
package com.dranoren.dkwgames.bean;

public class SimpleGameBean {

    private String alias;
    private String icon;
    private String name;

    public String getAlias() {
        return alias;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
