/*
 * Binds the child row of an expandable feedback entry. It always shows the reply text, and for
 * feedback types 2 and 3 only it adds four game and role detail lines. Each detail line gets a
 * fixed label prefix, or an unknown marker when its field is empty, and clicks do nothing.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.MyFeedbacksBean;
import com.dranoren.dkwgames.bean.node.FeedbackItemNode;

import org.jetbrains.annotations.NotNull;

public class FeedbackItemProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feedback_content;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        FeedbackItemNode entity = (FeedbackItemNode) data;
        MyFeedbacksBean.DataBean.RowsBean rowsBean = entity.getRowsBean();
        // An empty or null reply shows a placeholder meaning no reply yet, instead of leaving a
        // blank line.
        if (TextUtils.isEmpty(rowsBean.getReply_msg())) {
            helper.setText(R.id.tv_reply, "暂时还没有回复哦");
        } else {
            helper.setText(R.id.tv_reply, rowsBean.getReply_msg());
        }
        // Types are compared as strings with the literal first, so a null type falls to the else
        // branch. Each branch sets visibility explicitly because a recycled holder may carry the
        // other branch's state.
        if ("2".equals(rowsBean.getFeedback_type()) || "3".equals(rowsBean.getFeedback_type())) {
            helper.setVisible(R.id.tv_game_name, true);
            helper.setVisible(R.id.tv_system_info, true);
            helper.setVisible(R.id.tv_role_id, true);
            helper.setVisible(R.id.tv_role_name, true);
            // Example: an empty game name gives the label followed by the unknown marker, while a
            // name X gives the label followed by X. The server, role name and role id lines below
            // work the same way.
            if (TextUtils.isEmpty(rowsBean.getGame_name())) {
                helper.setText(R.id.tv_game_name, "游戏名：未知");
            } else {
                helper.setText(R.id.tv_game_name, "游戏名：" + rowsBean.getGame_name());
            }
            if (TextUtils.isEmpty(rowsBean.getServer())) {
                helper.setText(R.id.tv_system_info, "区服：未知");
            } else {
                helper.setText(R.id.tv_system_info, "区服：" + rowsBean.getServer());
            }
            if (TextUtils.isEmpty(rowsBean.getRole_name())) {
                helper.setText(R.id.tv_role_name, "角色名：未知");
            } else {
                helper.setText(R.id.tv_role_name, "角色名：" + rowsBean.getRole_name());
            }
            if (TextUtils.isEmpty(rowsBean.getRole_id())) {
                helper.setText(R.id.tv_role_id, "角色Id：未知");
            } else {
                helper.setText(R.id.tv_role_id, "角色Id：" + rowsBean.getRole_id());
            }
        } else {
            // setGone removes the four detail views from layout, so they take no space for other
            // feedback types.
            helper.setGone(R.id.tv_game_name, true);
            helper.setGone(R.id.tv_system_info, true);
            helper.setGone(R.id.tv_role_id, true);
            helper.setGone(R.id.tv_role_name, true);
        }

    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }
}
