/*
 * Callbacks for a list of mall goods and for the user's currency as a string.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityMallListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface ExplorePointView extends BaseView {
    void setList(List<CommunityMallListBean.DataBean> list);
    void setCommunityUserAsset(String currency);
}
