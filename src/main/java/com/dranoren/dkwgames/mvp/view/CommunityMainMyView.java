/*
 * Callbacks for a data bean, a no-argument refresh request, and a follow result identified by
 * position.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityMainMyBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CommunityMainMyView extends BaseView {
    void setData(CommunityMainMyBean.DataBean dataBean);

    void refreshData();

    void  followResult(int position);
}
