/*
 * Search result model with two lists, plazaList and postsList, both of RankingInfoBean.
 */
package com.dranoren.dkwgames.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets it go into a Bundle or Intent extra, which works only if the lists and their
 * RankingInfoBean elements serialize too.
 */
public class CommunitySearchInfoBean extends BaseBean implements Serializable {

    private List<RankingInfoBean> plazaList;

    private List<RankingInfoBean> postsList;

    public List<RankingInfoBean> getPlazaList() {
        return plazaList;
    }

    public void setPlazaList(List<RankingInfoBean> plazaList) {
        this.plazaList = plazaList;
    }

    public List<RankingInfoBean> getPostsList() {
        return postsList;
    }

    public void setPostsList(List<RankingInfoBean> postsList) {
        this.postsList = postsList;
    }

}
