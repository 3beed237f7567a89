package com.dranoren.dkwgames.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.RankingInfoBean;
import com.dranoren.dkwgames.utils.ResourceIdUtil;

/**
 * 社区搜索页面：热门社区 / 热门帖子排行
 * Rows use the game search row layout with the rank number and, for the first three, a badge;
 * the list type only tells the caller's tap what to open, so rows look the same for both.
 */
public class CommunitySearchInfoAdapter extends BaseQuickAdapter<RankingInfoBean, BaseViewHolder> {

    public CommunitySearchInfoAdapter(String pageType) {
        super(R.layout.item_game_search_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RankingInfoBean item) {
        int position = holder.getAdapterPosition();
        // The rank image is looked up by name, e.g. position 0 loads "community_hot_1".
        holder.setText(R.id.tv_title, "" + item.getPosts_title())
                .setImageResource(R.id.img_no, ResourceIdUtil.getDrawableId(getContext(), "community_hot_" + (position + 1)))
                .setVisible(R.id.img_hot_tip, position <= 2)
                .setGone(R.id.cv_icon, true);
        if (position == 0) {
            holder.setImageResource(R.id.img_hot_tip, R.drawable.icon_hot_tip);
        } else if (position == 1) {
            holder.setImageResource(R.id.img_hot_tip, R.drawable.icon_fire_tip);
        } else if (position == 2) {
            holder.setImageResource(R.id.img_hot_tip, R.drawable.icon_new_tip);
        }
    }
}
