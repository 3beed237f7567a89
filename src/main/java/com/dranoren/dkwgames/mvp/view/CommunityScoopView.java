/*
 * One callback delivering a list of DiscountAreaBean data entries.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityScoopView extends BaseView {
    void setList(List<DiscountAreaBean.DataBean> list);
}
