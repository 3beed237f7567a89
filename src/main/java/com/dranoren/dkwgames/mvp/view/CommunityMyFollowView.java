/*
 * One callback delivering a list of MyCommunityBean data entries.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.MyCommunityBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityMyFollowView extends BaseView {
    void setMyCommunityList(List<MyCommunityBean.DataBean> list);
}
