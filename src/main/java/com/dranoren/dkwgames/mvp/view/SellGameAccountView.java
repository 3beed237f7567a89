/*
 * Contract for listing a game account for sale. The user's chosen game code and sub-account, given
 * with its list position, are set first. The screen gets the sub-account data, sellAccount starts
 * the listing and sellResult reports the outcome.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface SellGameAccountView extends BaseView {

    /** 设置用户选择游戏 */
    void setUserSelectGame(String gameCode);

    /** 设置用户选择子账户信息 */
    void setUserSelectAccount(int position, String accountCode);

    /** 获取子账户数据返回 */
    void subUserDataResult(List<TransactionSubUserBean.DataBean> subUserList);

    /** 上架结果 */
    void sellResult(boolean result);

    /** 出售游戏账号 */
    void sellAccount();

}
