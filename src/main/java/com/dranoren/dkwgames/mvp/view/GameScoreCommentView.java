/*
 * Single callback that reports whether a score comment submission succeeded.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface GameScoreCommentView extends BaseView {
    void setSubmitResult(boolean isSuccess);
}
