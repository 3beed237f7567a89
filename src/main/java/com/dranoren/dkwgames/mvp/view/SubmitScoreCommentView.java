/*
 * Reports as a boolean whether submitting a score comment succeeded.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface SubmitScoreCommentView extends BaseView {

    /** 评论提交结果 */
    void setSubmitResult(boolean result);

}
