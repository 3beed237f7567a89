/*
 * Callbacks that deliver a reply as a raw string and a list of discussion rows used as replies.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GdtReplyView extends BaseView {
    void setReply(String result);

    void setReplyList(List<GameDiscussListBean.DataBean.RowsBean> results);
}
