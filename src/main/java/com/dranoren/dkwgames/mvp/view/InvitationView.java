/*
 * Callbacks that deliver invite list entries and two further results passed as raw strings.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.InviteListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface InvitationView extends BaseView {
    void setList(List<InviteListBean.DataBean> rows);

    void setBeinviter(String result);

    void setIsInvest(String result);
}
