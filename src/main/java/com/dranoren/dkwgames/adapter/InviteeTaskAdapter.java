/*
 * Lists numbered tasks, each showing its 1-based position and title, with the state icon selected
 * when status is "1".
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.InviteeWelfareBean;

public class InviteeTaskAdapter extends BaseQuickAdapter<InviteeWelfareBean.DataBean.TaskBean, BaseViewHolder> {
    public InviteeTaskAdapter() {
        super(R.layout.item_invitee_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteeWelfareBean.DataBean.TaskBean data) {
        if (data!=null){
            // getItemPosition locates the item in the data list, so the first task shows "1".
            holder.setText(R.id.tv_num,String.valueOf(getItemPosition(data)+1));
            holder.setText(R.id.tv_task,data.getTitle());
            holder.getView(R.id.iv_task_state).setSelected("1".equals(data.getStatus())?true:false);
        }
    }
}
