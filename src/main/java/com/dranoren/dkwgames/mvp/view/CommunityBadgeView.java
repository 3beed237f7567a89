/*
 * Callbacks for the badge list bean and for the id of a changed badge.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityBadgeListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CommunityBadgeView extends BaseView {
    void setData(CommunityBadgeListBean badgeListBean);

    void changeResult(int badgeId);
}
