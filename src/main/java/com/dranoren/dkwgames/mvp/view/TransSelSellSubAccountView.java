/*
 * Receives the sub-account data from which a game account is chosen for gifting or selling.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface TransSelSellSubAccountView extends BaseView {

    /** 转赠出售游戏子账户数据 */
    void transSelSellSubAccountResult(List<TransactionSubUserBean.DataBean> subUserList);

}
