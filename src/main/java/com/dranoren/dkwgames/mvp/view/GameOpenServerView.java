/*
 * Single callback that hands a list of open-server rows for a game to the view.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.OpenServerListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GameOpenServerView extends BaseView {
    void setOpenServerData(List<OpenServerListBean.DataBean.RowsBean>  rows);
}
