/*
 * Upgrade-gift contract: it gets the gift rows, then the claim outcome as a completeness flag and
 * a message.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface VipUpdateGiftView extends BaseView {

    /** 设置升级专区数据 */
    void setUpdateGiftData(List<VipLevelGiftBean.DataBean.RowsBean> list);

    /** 提交领取结果 */
    void submitGiftResult(boolean isCompleteInfo, String msg);

}
