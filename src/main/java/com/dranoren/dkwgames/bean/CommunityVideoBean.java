/*
 * Response with a row list of CommunityPostsDetailBean.DataBean, the same shape as
 * CommunityPostListBean.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CommunityVideoBean extends BaseBean {

    private List<CommunityPostsDetailBean.DataBean> row;

    public List<CommunityPostsDetailBean.DataBean> getRow() {
        return row;
    }

    public void setRow(List<CommunityPostsDetailBean.DataBean> row) {
        this.row = row;
    }

}
