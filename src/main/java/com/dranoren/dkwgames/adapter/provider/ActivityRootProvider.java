/*
 * Binds the parent row of an expandable applied-activity entry and toggles it on click. convert
 * fills the game icon, names and apply date from the node's RowsBean and maps status 1 to 3 to a
 * label and colour. It also swaps the arrow and footer divider by the node's expanded flag.
 * onClick asks the adapter to expand or collapse the node, and the arrow drawn by convert follows
 * that flag.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.MyApplyActivitysBean;
import com.dranoren.dkwgames.bean.node.ActivityRootNode;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

import org.jetbrains.annotations.NotNull;

public class ActivityRootProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_apply_activities_first;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        // Only ActivityRootNode instances may reach view type 0, or this cast throws
        // ClassCastException.
        ActivityRootNode entity = (ActivityRootNode) data;
        MyApplyActivitysBean.DataBean.RowsBean rowsBean = entity.getRowsBean();
        GlideUtils.setGameIcon(getContext(), helper.getView(R.id.img_game_icon), rowsBean.getIcon());
        helper.setText(R.id.tv_game_name, rowsBean.getGame_name());
        helper.setText(R.id.tv_activity_name, rowsBean.getActivity_title());
        helper.setText(R.id.tv_apply_date, rowsBean.getCreate_time());
        // Status 1 (pending), 2 (issued) and 3 (not passed) each set both the label and its
        // colour. An empty or other status leaves tv_state blank.
        helper.setText(R.id.tv_state, "");
        if (!TextUtils.isEmpty(rowsBean.getStatus())) {
            switch (NumberUtils.parseInt(rowsBean.getStatus())) {
                case 1://待审核
                    helper.setText(R.id.tv_state, "待审核");
                    helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.red_FA8787));
                    break;
                case 2://发放
                    helper.setText(R.id.tv_state, "已发放");
                    helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.gb_blue));
                    break;
                case 3://未通过
                    helper.setText(R.id.tv_state, "未通过");
                    helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.red_FF4040));
                    break;
            }
        }
        // Expanded rows show the up arrow and hide view_footer with GONE, so the child and footer
        // rows follow directly. Collapsed rows show the down arrow and make view_footer visible
        // again, because a recycled holder may still have it gone.
        if (entity.isExpanded()) {
            //已点开
            helper.setBackgroundResource(R.id.img_open, R.drawable.up_small);
            helper.setGone(R.id.view_footer, true);
        } else {
            helper.setBackgroundResource(R.id.img_open, R.drawable.down_small);
            helper.setVisible(R.id.view_footer, true);
        }
    }

    /**
     * A tap anywhere on the row toggles the node at this adapter position; the false argument
     * turns off the expand animation.
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // 展开或收起
        getAdapter().expandOrCollapse(position, false);
    }
}
