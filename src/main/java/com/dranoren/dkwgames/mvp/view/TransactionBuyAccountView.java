/*
 * Contract for the list of game accounts up for purchase: it gets the account rows and redeclares
 * the loading-dismiss callback.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.TransactionBuyAccountListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface TransactionBuyAccountView extends BaseView {

    /** 设置游戏账号列表 */
    void setList(List<TransactionBuyAccountListBean.DataBean> list);

    /**
     * Redeclares a method inherited from BaseView; the annotation compiles only because BaseView
     * declares dimissLoading.
     */
    @Override
    void dimissLoading();

}
