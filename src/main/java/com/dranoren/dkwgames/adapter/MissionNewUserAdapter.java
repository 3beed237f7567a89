/*
 * Binds new-user task rows: title, growth-point reward and a round action button. Counts are
 * parsed only when both strings are present.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityTaskBean;
import com.dranoren.dkwgames.utils.NumberUtils;

import org.jetbrains.annotations.NotNull;

public class MissionNewUserAdapter extends BaseQuickAdapter<CommunityTaskBean.CommunityTask, BaseViewHolder> {

    public MissionNewUserAdapter() {
        super(R.layout.item_mission_new_user);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull CommunityTaskBean.CommunityTask item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_grow_value,"+" + item.getReward().getPoint() + "成长值");

        int receive_num = 0;
        int performed_num = 0;
        if (!TextUtils.isEmpty(item.getReceive_num()) && !TextUtils.isEmpty(item.getPerformed_num())){
            receive_num = NumberUtils.parseInt(item.getReceive_num());
            performed_num = NumberUtils.parseInt(item.getPerformed_num());
        }
        //接收 performed_num， receive_num  进行  已完成 x/y
        if (receive_num == 0 && performed_num == 0){
            helper.setBackgroundResource(R.id.btn_get,R.drawable.bg_circle_gb_blue);
            if ("follow".equals(item.getName())){
                helper.setText(R.id.btn_get,R.string.not_finished);
            } else {
                helper.setText(R.id.btn_get, R.string.go_to_finished);
            }
        } else {
            if (receive_num == 0){ //未完成，去领取,
                helper.setBackgroundResource(R.id.btn_get,R.drawable.bg_circle_gb_blue);
                if ("follow".equals(item.getName())){
                    helper.setText(R.id.btn_get,R.string.not_finished);
                } else {
                    helper.setText(R.id.btn_get, R.string.go_to_finished);
                }
            } else { //已完成 x/y  灰色
                helper.setText(R.id.btn_get,"已完成" + receive_num + "/" + performed_num);
                helper.setBackgroundResource(R.id.btn_get,R.drawable.bg_circle_graycc);
            }

        }
    }
}
