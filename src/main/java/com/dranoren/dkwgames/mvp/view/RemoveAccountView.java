/*
 * Reports as booleans whether fetching a verification code succeeded and whether removing the
 * account succeeded.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface RemoveAccountView extends BaseView {

    /** 获取验证码结果 */
    void getCodeResult(boolean result);

    /** 移除账户结果 */
    void removeResult(boolean result);

}
