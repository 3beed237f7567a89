/*
 * Callbacks that feed a game detail welfare view its first open-server row, its first activity
 * row, live stream data and game tasks.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GameActivityListBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.LivingBean;
import com.dranoren.dkwgames.bean.OpenServerListBean;
import com.dranoren.dkwgames.bean.TwoLinesMFBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GdtGameDetailWerfarleView extends BaseView {

    /**
     * Takes a single row rather than a list, as does setFirstGameActivityData.
     */
    void setFirstGameOpenServerData(OpenServerListBean.DataBean.RowsBean rowsBean);

    void setFirstGameActivityData(GameActivityListBean.DataBean.RowsBean rowsBean);

    /**
     * Carries the has-living flag together with both lists, so the view gets the flag and the data
     * in one call.
     */
    void thisGameHasLiving(boolean hasLiving, List<LivingBean.DataBean> livingBeanList, List<TwoLinesMFBean> twoLinesMFBeanList);

    void setGdtGameTask(List<GameTaskBean.ListBean> lists);
}
