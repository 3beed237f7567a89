/*
 * VIP screen contract: it refreshes user VIP data and the unclaimed-gift badge; neither method
 * carries arguments.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface VipView extends BaseView {

    /** 设置vip用户数据 */
    void setUserVipData();

    /** 设置VIP待领取礼包提示数量 */
    void setUnGetMsg();

}
