/*
 * Callbacks for a welfare screen: creator status, a tag icon with its URL, new marks for mall and
 * chat, the community activity list, an earnings amount and a creator check result.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityWelfareView extends BaseView {
    void setIsCreator(boolean isCreator);
    void setTagIcon(String icon, String Url);
    void setMallToNew(boolean isNew);
    void setChatToNew(boolean isNew);
    void setCommunityActivityList(List<DiscountAreaBean.DataBean> list);
    void setEarningsPrompt(long amount);
    void checkCreatorResult(CreatorCheckBean creatorCheckBean);
}
