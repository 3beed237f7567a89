/*
 * Callbacks that fill a mission center screen: user data, sign-in days, new-user, active and
 * community tasks, and reward results for active tasks and sign-in.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityTaskBean;
import com.dranoren.dkwgames.bean.RewardBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface MissionCenterView extends BaseView {
    void setUserData(CommunityTaskBean.UserDataBean userData);

    void setSignArray(List<CommunityTaskBean.Date> list);

    /**
     * Takes the same CommunityTask element type as setCommunityTask, so both lists share one row
     * model.
     */
    void setNewUserTask(List<CommunityTaskBean.CommunityTask> list);

    void setActiveTask(List<CommunityTaskBean.ActiveTask> list);

    void setActiveTaskRewardResult(boolean isSuccess, String rewardName);

    void setCommunityTask(List<CommunityTaskBean.CommunityTask> list);

    void setSignInRewardResult(int status, String msg, RewardBean rewardBeanList, String integralName);
}
