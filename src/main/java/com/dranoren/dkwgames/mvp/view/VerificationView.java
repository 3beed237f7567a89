/*
 * Verification step for trades. It gets network-error and code-request flags. buyVerification or
 * sellVerification is called with the entered code. The buy and sell results carry an int pay
 * code, and the buy result also carries a result string.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface VerificationView extends BaseView {

    /** 网络错误 */
    void httpError(boolean isHttpError);

    /** 获取验证码结果 */
    void getVerificationCodeResult(boolean isSuccess);

    /** 购买结果 */
    void buyResult(boolean isSuccess, int payCode, String result);

    /** 卖出结果 */
    void sellResult(boolean isSuccess, int payCode);

    /** 购买验证 */
    void buyVerification(String code);

    /** 卖出验证 */
    void sellVerification(String code);

}
