/*
 * Callbacks for a game discussion view: discussion rows, reply and like results, the grade, and
 * child replies with their count.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GdtDiscussView extends BaseView {

    void setList(List<GameDiscussListBean.DataBean.RowsBean> results, boolean isOverData);

    void sendReplyResult(int result);

    void getDiscussToLike(int 赞);

    void setDiscussContent(List<GameDiscussListBean.DataBean.RowsBean> rows);

    void setGameGradeResult(GameGradeBean result);

    void getChildListSize(int size);

    void isLike();

    @Override
    void dimissLoading();

    void setChildList(List<GameDiscussListBean.DataBean.ListBean> list);


}
