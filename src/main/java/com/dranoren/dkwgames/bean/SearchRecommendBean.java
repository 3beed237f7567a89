/*
 * Carries a single read-only game name string, which is null when unset.
 */
package com.dranoren.dkwgames.bean;

public class SearchRecommendBean extends BaseBean {

    private String gameName;

    public String getGameName() {
        return gameName;
    }
}
