/*
 * Signals that publishing a circle comment finished; the callback carries no data.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface SubmitCircleCommentView extends BaseView {

    /** 评论发布结果 */
    void submitCircleCommentResult();

}
