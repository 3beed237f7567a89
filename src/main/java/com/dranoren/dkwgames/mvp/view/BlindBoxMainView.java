/*
 * Callbacks for a marquee bean and a list of type entries, the two inputs this main screen
 * receives.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.BlindBoxTypeListBean;
import com.dranoren.dkwgames.bean.MarqueeBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface BlindBoxMainView extends BaseView {
    void setMarquee(MarqueeBean marqueeBean);

    void setTypeList(List<BlindBoxTypeListBean.ListBean> list);
}
