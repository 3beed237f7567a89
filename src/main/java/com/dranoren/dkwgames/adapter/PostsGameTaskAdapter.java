/*
 * Binds game-task rows: the icon, a progress bar from remaining and total stock, one status view
 * chosen by the task status, and the title, end date, requirement and reward texts. All status
 * views are hidden first, then only the one matching the status is shown.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.GameTaskViewHolder;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

public class PostsGameTaskAdapter extends BaseQuickAdapter<GameTaskBean.ListBean, GameTaskViewHolder> implements LoadMoreModule {

    public PostsGameTaskAdapter() {
        super(R.layout.item_posts_game_task);
    }

    @Override
    protected void convert(GameTaskViewHolder holder, GameTaskBean.ListBean listBean) {
        GlideUtils.setGameIcon(getContext(), (ImageView) holder.getView(R.id.img_game_icon), listBean.getIcon());
        // surplus and stock arrive as strings and are parsed to doubles before reaching the
        // holder's progress bar.
        holder.setProgressBar(NumberUtils.parseDouble(listBean.getSurplus()), NumberUtils.parseDouble(listBean.getStock()));
        // Holders are recycled, so all five status views are hidden first; otherwise a previous
        // row's status would stay visible.
        holder.setGone(R.id.tv_not_started, true).setGone(R.id.tv_get, true).setGone(R.id.tv_doing, true)
                .setGone(R.id.tv_none, true).setGone(R.id.tv_got, true);
        // A status that matches no case leaves all five status views hidden.
        switch (NumberUtils.parseInt(listBean.getStatus())) {
            case DkwConstants.GAME_TASK_NOT_STARTED:
                //未开始
                holder.setVisible(R.id.tv_not_started, true);
                break;
            case DkwConstants.GAME_TASK_TASK_GET:
                // The task and reward branches share tv_get; they differ only in the second
                // argument to setTaskType ("1" here, "2" below) and in the label.
                holder.setTaskType(listBean.getTaskId(), "1",getContext(),listBean.getGameAlias(),"3");
                holder.setVisible(R.id.tv_get, true).setText(R.id.tv_get, "领任务");
                break;
            case DkwConstants.GAME_TASK_TASK_GOT:
                holder.setVisible(R.id.tv_doing, true);
                break;
            case DkwConstants.GAME_TASK_TASK_NONE:
                holder.setVisible(R.id.tv_none, true);
                break;
            case DkwConstants.GAME_TASK_AWARD_GET:
                holder.setTaskType(listBean.getTaskId(), "2",getContext(),listBean.getGameAlias(),"3");
                holder.setVisible(R.id.tv_get, true).setText(R.id.tv_get, "领奖励");
                break;
            case DkwConstants.GAME_TASK_AWARD_GOT:
                //已领取
                holder.setVisible(R.id.tv_got, true);
                break;
        }

        // The reward text is the fixed "奖励" prefix joined directly to the gift text.
        holder.setText(R.id.tv_game_name, listBean.getTitle())
                .setText(R.id.tv_end_time, listBean.getEndDate())
                .setText(R.id.tv_request_01, listBean.getRequireText())
                .setText(R.id.tv_request_02, listBean.getNeedText())
                .setText(R.id.tv_tag_title, "奖励" + listBean.getGiftText());

    }
}
