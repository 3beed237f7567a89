/*
 * Callbacks for a feedback screen: feedback rows, an empty-state flag, submission, and a submit
 * result carrying a status and a flag.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.MyFeedbacksBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface MyFeedbackView extends BaseView {
    void myFeedbackResult(List<MyFeedbacksBean.DataBean.RowsBean> rows);

    void noDate(Boolean isEmpty);

    void submitFeedback();

    void submitFeedbackResult(int status, boolean r);
}
