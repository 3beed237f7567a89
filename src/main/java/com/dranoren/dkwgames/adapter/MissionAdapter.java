/*
 * Binds task-center rows: picture, optional category header, title and explanation. A reward
 * subtitle is built from activity, experience and growth points, optional tips are shown, and the
 * action button's style follows the task's receive and performed counts.
 */
package com.dranoren.dkwgames.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityTaskBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

import org.jetbrains.annotations.NotNull;

public class MissionAdapter extends BaseQuickAdapter<CommunityTaskBean.CommunityTask, BaseViewHolder> {

    public MissionAdapter() {
        super(R.layout.item_mission_center);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull CommunityTaskBean.CommunityTask item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.setPictureWithNoPlaceholder(getContext(),iv_icon,item.getPic(), ImageView.ScaleType.FIT_XY);
        if (TextUtils.isEmpty(item.getCategory_title())){
            helper.setGone(R.id.ll_category_title,true);
        } else {
            helper.setVisible(R.id.ll_category_title,true);
            helper.setText(R.id.tv_category_title, item.getCategory_title());
        }
        helper.setText(R.id.tv_title,item.getTitle());
        // The explanation is wrapped in full-width parentheses.
        helper.setText(R.id.tv_max_get_num,"（" + item.getExplain() + "）");

        //给副标题赋值(拼接字符串)
        String resultStr = "";
        // Each reward part is appended only when non-empty, so with no activity the text starts
        // with two spaces; e.g. experience 5 and point 10 give "  经验+5  成长值+10".
        if (!TextUtils.isEmpty(item.getReward().getActivity())) {
            String activity = item.getReward().getActivity();
            resultStr = "活跃度+" + activity;
        }
        if (!TextUtils.isEmpty(item.getReward().getExperience())) {
            String experience = item.getReward().getExperience();
            resultStr += "  经验+" + experience;
        }
        if (!TextUtils.isEmpty(item.getReward().getPoint())) {
            String point = item.getReward().getPoint();
            resultStr += "  成长值+" + point;
        }

        helper.setText(R.id.tv_sub_title,resultStr);
        //副标题结束

        // 有 tips 则显示,否则隐藏
        if (!TextUtils.isEmpty(item.getTips())){
            helper.setText(R.id.tv_tips,item.getTips());
            helper.setVisible(R.id.tv_tips,true);
        } else {
            helper.setGone(R.id.tv_tips,true);
        }

        //跑马灯
        new Handler().post(()-> {
            helper.getView(R.id.tv_max_get_num).setSelected(true);
        });

        int receive_num = 0;
        int performed_num = 0;
        // Both counts are parsed only when both strings are non-empty; if either is missing, both
        // stay 0 and the button takes the blue style.
        if (!TextUtils.isEmpty(item.getReceive_num()) && !TextUtils.isEmpty(item.getPerformed_num())){
            receive_num = NumberUtils.parseInt(item.getReceive_num());
            performed_num = NumberUtils.parseInt(item.getPerformed_num());
        }
        //接收 performed_num， receive_num  进行  已完成 x/y
        helper.setText(R.id.btn_get,item.getDescribe());
        if (receive_num == 0 && performed_num == 0){    //去完成
            helper.setTextColor(R.id.btn_get,getContext().getResources().getColor(R.color.white));
            helper.setBackgroundResource(R.id.btn_get,R.drawable.bg_radius_6_37a2ff);
        } else {
            // Received 0 with a nonzero performed count, e.g. 0 and 3, keeps the same blue look
            // and describe text as the both-zero case.
            if (receive_num == 0){ //去领取,未完成 x/y
                helper.setTextColor(R.id.btn_get,getContext().getResources().getColor(R.color.white));
                helper.setBackgroundResource(R.id.btn_get,R.drawable.bg_radius_6_37a2ff);
            } else { //已完成 x/y  灰色
                helper.setText(R.id.btn_get,"已完成" + receive_num + "/" + performed_num);
                helper.setTextColor(R.id.btn_get,getContext().getResources().getColor(R.color.gray99));
                helper.setBackgroundResource(R.id.btn_get,R.drawable.bg_radius_6_grayf4);
            }
        }

    }
}
