/*
 * Single callback that hands the whole coupons bean to the view.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.MyCouponsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface MyCouponsView extends BaseView {
    void setMyCouponsData(MyCouponsBean bean);
}
