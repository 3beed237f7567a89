/*
 * Contract for opting out of an activity: it gets the sub-account entries to choose from,
 * submitActivityApply sends the choice, and a boolean reports the outcome.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface SubmitActivityApplyView extends BaseView {

    /** 设置子账户列表 */
    void setSubUserDate(List<TransactionSubUserBean.DataBean.SubBean> subBeanList);

    /** 提交不参与活动信息 */
    void submitActivityApply();

    /** 提交结果 */
    void setSubmitResult(boolean result);

}
