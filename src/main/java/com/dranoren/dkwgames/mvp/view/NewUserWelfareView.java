/*
 * Callbacks that deliver the welfare bean and a coupon claim status with its message.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.WelfareBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface NewUserWelfareView extends BaseView {
    void setList(WelfareBean bean);

    void getCouponResult(int status, String msg);
}
