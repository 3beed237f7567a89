/*
 * Callbacks that deliver the user's kabi balance as a string, the kabi entries, and a success flag
 * with a message for a receive request.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.KabiBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface KabiView extends BaseView {

    void setMyKabi(String result);

    void setList(List<KabiBean.DataBean> rows);

    void getWaitReceiveResult(boolean isSuccess, String msg);
}
