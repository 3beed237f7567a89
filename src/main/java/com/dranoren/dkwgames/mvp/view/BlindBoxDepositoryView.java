/*
 * Callbacks for the depository list and for the outcome of resell and cancel requests, each
 * outcome reported only as a success flag.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface BlindBoxDepositoryView extends BaseView {
    void setList(List<BlindBoxDepositoryListBean.DataBean> list);

    void resellResult(boolean success);
    void cancelResult(boolean success);
}
