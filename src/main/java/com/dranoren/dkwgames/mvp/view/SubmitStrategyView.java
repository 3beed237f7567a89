/*
 * Strategy submission contract: submitStrategy sends the data and a Boolean reports the outcome.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface SubmitStrategyView extends BaseView {

    /** 发送攻略数据 */
    void submitStrategy();

    /** 发送攻略数据结果 */
    void setSubmitResult(Boolean result);

}
