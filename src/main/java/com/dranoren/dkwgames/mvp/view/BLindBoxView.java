/*
 * Navigation callbacks; only jumpToMain and jumpToResell carry an argument naming the target.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface BLindBoxView extends BaseView {

    void jumpToMain(String gameId);

    void jumpToMall();

    void jumpToDepository();

    void jumpToExchange();

    void jumpToResell(int cateId);

}
