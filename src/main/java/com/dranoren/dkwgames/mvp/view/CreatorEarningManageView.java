/*
 * Callbacks for the earnings summary bean and for its list of entries, each typed by a separate
 * bean.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CreatorEarningInfoBean;
import com.dranoren.dkwgames.bean.CreatorEarningMainBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CreatorEarningManageView extends BaseView {
    void setDate(CreatorEarningMainBean.DataBean dataBean);

    void setList(List<CreatorEarningInfoBean.ListBean> list);
}
