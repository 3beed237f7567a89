/*
 * Groups two lists of SimpleGameBean entries and one list of plain search strings. Each is
 * read-only and null when unset.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class SearchRankingBean extends BaseBean {

    private List<SimpleGameBean> newList;
    private List<SimpleGameBean> hotHeroList;
    private List<String> searchList;

    public List<SimpleGameBean> getNewList() {
        return newList;
    }

    public List<SimpleGameBean> getHotHeroList() {
        return hotHeroList;
    }

    public List<String> getSearchList() {
        return searchList;
    }
}
