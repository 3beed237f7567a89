/*
 * Callbacks for two lists on one screen: limit entries typed as DiscountAreaBean data, and entries
 * from BlindBoxListBean.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.BlindBoxListBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface BlindBoxListView extends BaseView {
    void setLimitList(List<DiscountAreaBean.DataBean> list);
    void setBlindBoxList(List<BlindBoxListBean.ListBean> list);

}
