/*
 * Contract for the game-account purchase screen, which works in two directions. The result
 * callbacks receive the loaded game details and order info. They also receive follow, cancel and
 * buy outcomes as plain booleans. The screen itself implements getInfo, buy and cancelTransaction
 * as actions, which start those requests.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.bean.TransactionOrderInfoBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface PurchaseGameAccountView extends BaseView {

    /** 获取游戏详细数据 */
    void gameInfoResult(GameInfoBean gameInfoBean);

    /** 关注游戏请求成功 */
    void followGameResult(boolean result);

    /** 获取交易订单信息 */
    void orderInfoResult(TransactionOrderInfoBean transactionOrderInfoBean);

    /** 取消订单请求成功 */
    void cancelResult(boolean result);

    /** 获取购买结果 */
    void buyResult(boolean result);

    /** 获取交易订单详细信息 */
    void getInfo(String orderCode, String type);

    /** 购买 */
    void buy();

    /** 取消交易 */
    void cancelTransaction();

}
