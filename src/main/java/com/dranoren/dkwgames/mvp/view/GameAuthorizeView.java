/*
 * Contract for an authorize screen: an auto-login result, the login state, and a game icon that it
 * both receives and, as its only non-void method, supplies by game id.
 */
package com.dranoren.dkwgames.mvp.view;

import android.graphics.drawable.Drawable;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface GameAuthorizeView extends BaseView {
    void autoLoginResult(String result);
     void userLoginState(boolean isLogin);
     void setGameIcon(Drawable drawable);
     Drawable getGameIcon(String gameId);

}
