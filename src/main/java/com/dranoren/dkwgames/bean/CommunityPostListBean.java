/*
 * Response whose row list holds CommunityPostsDetailBean.DataBean items; row is null when absent.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CommunityPostListBean extends BaseBean {

    private List<CommunityPostsDetailBean.DataBean> row;

    public List<CommunityPostsDetailBean.DataBean> getRow() {
        return row;
    }

    public void setRow(List<CommunityPostsDetailBean.DataBean> row) {
        this.row = row;
    }




}
