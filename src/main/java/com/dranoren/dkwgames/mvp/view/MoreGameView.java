/*
 * Single callback that hands a list of game rows to the view.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface MoreGameView extends BaseView {
    void setList(List<RowsBean> rows);
}
