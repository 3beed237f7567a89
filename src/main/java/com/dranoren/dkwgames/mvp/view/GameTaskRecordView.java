/*
 * Callbacks that deliver task record rows and report whether deleting a record succeeded.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GameTaskRecordBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GameTaskRecordView extends BaseView {
    void setList(List<GameTaskRecordBean.DataBean.RowsBean> result);

    void delResult(boolean isSuccess);
}
