/*
 * Callbacks for an invitee welfare dialog: the task list, reward text with an id in two variants,
 * task text, and a claim result with message and mission name.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.InviteeWelfareBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface InviteeWelfareDialogView extends BaseView {
    void setList(List<InviteeWelfareBean.DataBean.TaskBean> list);

    void setReward(String reward, String id);

    void setResult(boolean isSuccess, String msg, String missionName);

    void setTaskData(String des, String tiele);

    /**
     * Same parameters as setReward, so an implementation tells the two apart only by which method
     * is called.
     */
    void setRewardUp(String reward, String id);

}
