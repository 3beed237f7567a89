/*
 * Callbacks for app start-up: the splash image result with its data bean, moving to the main
 * screen, auto-login and app initialization.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface InitAppView extends BaseView{
    void setSplashADImagesResult(boolean isSuccess, DiscountAreaBean.DataBean bean);

    void runToMainActivity();

    void userAutoLogin();

    void initApp();
}
