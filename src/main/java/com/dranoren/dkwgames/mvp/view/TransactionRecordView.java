/*
 * Receives the shelf-record rows, which use the same bean as the game-account listing screen.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface TransactionRecordView extends BaseView {

    /** 设置上架记录列表 */
    void setList(List<TransactionShelveListBean.DataBean> list);

}
