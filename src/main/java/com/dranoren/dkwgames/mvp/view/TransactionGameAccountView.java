/*
 * Contract for the game-account listing screen: it gets the shelf rows and redeclares the
 * loading-dismiss callback.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface TransactionGameAccountView extends BaseView {

    /** 设置游戏账号列表 */
    void setList(List<TransactionShelveListBean.DataBean> list);

    /**
     * The annotation requires BaseView to declare dimissLoading, so renaming it there breaks this
     * interface.
     */
    @Override
    void dimissLoading();

}
