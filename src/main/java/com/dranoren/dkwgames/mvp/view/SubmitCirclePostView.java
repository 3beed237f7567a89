/*
 * Signals that publishing a circle post finished; the callback carries no data.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface SubmitCirclePostView extends BaseView {

    /** 获取动态发布结果 */
    void submitPostResult();

}
