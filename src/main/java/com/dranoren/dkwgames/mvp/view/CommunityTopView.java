/*
 * Callbacks for a top-three list and a full rank list, with follow results split into one method
 * per list, each carrying the user id and position.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityTopBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityTopView extends BaseView {

    void setList(List<CommunityTopBean> top3List, List<CommunityTopBean.RankBean> list);

    void followTopResult(String userId, int position);

    void followTop3Result(String userId, int position);
}
