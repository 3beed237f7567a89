/*
 * Result callbacks for a verification code request and for a bind attempt, the latter reported as
 * a success flag with a message.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.LoginVerificationCodeBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface BindingPhone2View extends BaseView {

    void getVerifyCodeResult(LoginVerificationCodeBean loginVerificationCodeBean);

    void bindingResult(boolean success, String msg);
}
