/*
 * Callbacks for earnings data and for a flag telling whether the gain went through.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GainEarningsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CreatorEarningGainView extends BaseView {
    void setDate(GainEarningsBean.DataBean bean);
    void gainResult(boolean isGain);
}
