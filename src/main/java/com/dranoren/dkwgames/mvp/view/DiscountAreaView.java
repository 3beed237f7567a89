/*
 * One callback delivering a list of ActivityZoneMultipleBean items.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.ActivityZoneMultipleBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface DiscountAreaView extends BaseView {
    void setList(List<ActivityZoneMultipleBean> list);
}
