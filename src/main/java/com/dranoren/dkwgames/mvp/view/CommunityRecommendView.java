/*
 * Callbacks for a list of tag entries and for a creator check result bean.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityTagBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityRecommendView extends BaseView {
    void setList(List<CommunityTagBean.DataBean> list);
    void checkCreatorResult(CreatorCheckBean creatorCheckBean);
}
