/*
 * Callbacks for the fans or follow list and for a follow result identified by list position.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityFansFollowBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityFansFollowView extends BaseView {
    void setList(List<CommunityFansFollowBean.RowBean> list);

    void followResult(int position);
}
