/*
 * Binds the parent row of an expandable game task entry and toggles it on click. convert loads the
 * game icon, fills the name, requirement and end date, and maps the status to a coloured state
 * label. It also sets the arrow and footer by the node's expanded flag. onClick asks the adapter
 * to expand or collapse the node.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.GameTaskRecordBean;
import com.dranoren.dkwgames.bean.node.GameTaskRootNode;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

import org.jetbrains.annotations.NotNull;

public class GameTaskRootProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_game_task_root;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        // Only GameTaskRootNode instances may be routed to view type 0, or this cast throws
        // ClassCastException.
        GameTaskRootNode entity = (GameTaskRootNode) data;
        GameTaskRecordBean.DataBean.RowsBean rowsBean = entity.getRowsBean();

        GlideUtils.setGameIcon(getContext(), helper.getView(R.id.img_game_icon), rowsBean.getIcon());
        helper.setText(R.id.tv_game_name, rowsBean.getGameName())
                .setText(R.id.tv_task_require, rowsBean.getRequireText())
                .setText(R.id.tv_end_date, rowsBean.getEndDate());

        // An empty status hides tv_state with GONE. Each known status first un-hides it with
        // setGone(false), because a recycled holder may have hidden it, and then sets its text and
        // colour.
        if (!TextUtils.isEmpty(rowsBean.getStatus())) {
            // The cases are the four DkwConstants task codes: in progress, reward to claim, reward
            // claimed and ended. A parsed value matching none of them leaves tv_state untouched.
            switch (NumberUtils.parseInt(rowsBean.getStatus())) {
                case DkwConstants.GAME_TASK_TASK_GOT://进行中
                    helper.setGone(R.id.tv_state, false);
                    helper.setText(R.id.tv_state, "进行中");
                    helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.red_FE6969));
                    break;
                case DkwConstants.GAME_TASK_AWARD_GET://待领取
                    helper.setGone(R.id.tv_state, false);
                    helper.setText(R.id.tv_state, "待领取");
                    helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green));
                    break;
                case DkwConstants.GAME_TASK_AWARD_GOT://已领取
                    helper.setGone(R.id.tv_state, false);
                    helper.setText(R.id.tv_state, "已领取");
                    helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.gb_blue));
                    break;
                case DkwConstants.GAME_TASK_ALREADY_OVER://已结束
                    helper.setGone(R.id.tv_state, false);
                    helper.setText(R.id.tv_state, "已结束");
                    helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.gray99));
                    break;
            }
        } else {
            helper.setGone(R.id.tv_state, true);
        }

        // Expanded rows show the up arrow and hide view_footer, so the children follow directly.
        // Collapsed rows show the down arrow and view_footer again.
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
     * A tap on the row toggles this node; the false argument turns off the expand animation.
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // 展开或收起
        getAdapter().expandOrCollapse(position, false);
    }
}
