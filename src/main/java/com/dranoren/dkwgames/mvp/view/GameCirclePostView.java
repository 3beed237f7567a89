/*
 * Callbacks for a circle's post screen, covering list and header setup, following the circle, and
 * the circle info.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface GameCirclePostView extends BaseView {
    void initPostList();

    void initHeadViewData();

    void followCircle();

    void followResult(String result);

    void setCircleInfo(PostsListBean.DataBean.GameBean result);
}
