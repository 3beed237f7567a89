/*
 * Callbacks for an invite benefits view: the benefit entries, a raw string result, and whether
 * submitting a benefit succeeded, with its message.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.InviteBenefitsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface InviteFriendsWelfareView extends BaseView {
    void setList(List<InviteBenefitsBean.DataBean> rows);

    void setIsInvest(String result);

    void submitInviteBenefitResult(boolean isSuccess, String msg);
}
