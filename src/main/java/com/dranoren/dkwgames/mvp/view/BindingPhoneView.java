/*
 * Callbacks for the verification code result and the phone binding result, the latter delivered as
 * a WxUserInfoBean rather than a flag.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.bean.WxUserInfoBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface BindingPhoneView extends BaseView {

    void getVerifyCodeResult(LoginVerificationCodeBean loginVerificationCodeBean);

    void bindingPhoneResult(WxUserInfoBean wxUserInfoBean);
}
