/*
 * Welfare-card screen contract. It receives separate beans for month cards, super cards, the
 * user's card data and card details. Claiming a card gift returns a boolean. The activity-info
 * dialog gets a result flag, a flag telling whether it concerns the super card, and the activity
 * info nested in the user bean.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.WelfareCardInfoBean;
import com.dranoren.dkwgames.bean.WelfareCardUserBean;
import com.dranoren.dkwgames.bean.WelfareMonthCardListBean;
import com.dranoren.dkwgames.bean.WelfareSuperCardBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface WelfareCardView extends BaseView {

    /** 设置月卡列表数据 */
    void setWelfareMonthCardList(WelfareMonthCardListBean welfareCardBean);

    /** 设置至尊卡列表数据 */
    void setWelfareSuperCardList(WelfareSuperCardBean data);

    /** 设置用户会员卡数据 */
    void setWelfareCardUserData(WelfareCardUserBean data);

    /** 领取福利卡礼物结果 */
    void getWelfareCardGiftResult(boolean result);

    /** 设置福利卡详情数据 */
    void setWelfareCardDetailData(WelfareCardInfoBean data);

    /** 设置活动详情弹窗 */
    void setActivityInfoDialog(boolean result, boolean isSuperCard, WelfareCardUserBean.ActivityInfo activityInfo);

}
