/*
 * Binds the child row of an expandable game task entry. It always shows the reward text, and it
 * adds the account, server and role block only when the task's award is claimable or already
 * claimed.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.GameTaskRecordBean;
import com.dranoren.dkwgames.bean.node.GameTaskItemNode;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.NumberUtils;

import org.jetbrains.annotations.NotNull;

public class GameTaskItemProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_game_task_item;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        GameTaskItemNode entity = (GameTaskItemNode) data;
        GameTaskRecordBean.DataBean.RowsBean rowsBean = entity.getRowsBean();
        // The status string is parsed once and compared below with the DkwConstants award codes.
        int status = NumberUtils.parseInt(rowsBean.getStatus());
        // In the two award states, the builder chain fills the account block and makes
        // cl_task_account visible. In every other state only the reward text is set and the block
        // is gone, so its visibility is rewritten on each bind of a recycled holder.
        if (DkwConstants.GAME_TASK_AWARD_GET == status || DkwConstants.GAME_TASK_AWARD_GOT == status) {
            helper.setText(R.id.tv_task_award, rowsBean.getGiftText())
                    .setText(R.id.tv_task_account, rowsBean.getSubNickname())
                    .setText(R.id.tv_task_system_info, rowsBean.getServerName())
                    .setText(R.id.tv_task_role_name, rowsBean.getRoleName())
                    .setVisible(R.id.cl_task_account, true);
        } else {
            helper.setText(R.id.tv_task_award, rowsBean.getGiftText())
                    .setGone(R.id.cl_task_account, true);
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }
}
