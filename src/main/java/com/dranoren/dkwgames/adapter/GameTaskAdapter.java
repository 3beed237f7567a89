/*
 * Binds each game task to an item_game_task row. Each row gets an icon, a progress bar built from
 * the surplus and stock values, texts for title, end date, requirements and reward, and one status
 * view chosen by the task status. In the two states with a button, the holder's setTaskType
 * receives the task id, 1 beside 领任务 or 2 beside 领奖励, the game alias, and a trailing 2, where
 * GdtGameTaskAdapter passes 1.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.GameTaskViewHolder;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

/**
 * 游戏任务 adapter
 */
public class GameTaskAdapter extends BaseQuickAdapter<GameTaskBean.ListBean, GameTaskViewHolder> implements LoadMoreModule {

    public GameTaskAdapter() {
        super(R.layout.item_game_task);
    }

    @Override
    protected void convert(@NonNull GameTaskViewHolder helper, GameTaskBean.ListBean item) {
        //游戏图标
        GlideUtils.setGameIcon(getContext(), (ImageView) helper.getView(R.id.img_game_icon), item.getIcon());
        //任务进度
        helper.setProgressBar(NumberUtils.parseDouble(item.getSurplus()), NumberUtils.parseDouble(item.getStock()));
        //根据任务状态显示不同的按钮
        helper.setGone(R.id.tv_get, true).setGone(R.id.tv_doing, true).setGone(R.id.tv_none, true)
                .setGone(R.id.tv_got, true).setGone(R.id.tv_not_started, true);
        switch (NumberUtils.parseInt(item.getStatus())) {
            case DkwConstants.GAME_TASK_TASK_GET:
                helper.setTaskType(item.getTaskId(), "1", getContext(), item.getGameAlias(), "2");
                helper.setVisible(R.id.tv_get, true).setText(R.id.tv_get, "领任务");
                break;

            case DkwConstants.GAME_TASK_TASK_GOT:
                helper.setVisible(R.id.tv_doing, true);
                break;

            case DkwConstants.GAME_TASK_TASK_NONE:
                helper.setVisible(R.id.tv_none, true);
                break;

            case DkwConstants.GAME_TASK_AWARD_GET:
                helper.setTaskType(item.getTaskId(), "2", getContext(), item.getGameAlias(), "2");
                helper.setVisible(R.id.tv_get, true).setText(R.id.tv_get, "领奖励");
                break;

            case DkwConstants.GAME_TASK_AWARD_GOT:
                helper.setVisible(R.id.tv_got, true);
                break;
            case DkwConstants.GAME_TASK_NOT_STARTED:
                helper.setVisible(R.id.tv_not_started, true);
                break;
        }
        // The reward title is prefixed with 奖励, so a gift text of x10 shows as 奖励x10.
        helper.setText(R.id.tv_game_name, item.getTitle())
                .setText(R.id.tv_end_time, item.getEndDate())
                .setText(R.id.tv_request_01, item.getRequireText())
                .setText(R.id.tv_request_02, item.getNeedText())
                .setText(R.id.tv_tag_title, "奖励" + item.getGiftText());
    }
}
