/*
 * Single callback that hands index game rows to the view.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface HomeIndexView extends BaseView {
    void setIndexGames(List<RowsBean> indexHot);
}
