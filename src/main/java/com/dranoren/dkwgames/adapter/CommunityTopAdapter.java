/*
 * Lists ranked creators below the three-place podium, with rank number, name, avatar, score and a
 * follow button, and pages in more rows. The follow button's look comes from follow_btn, but this
 * adapter sets no click handlers.
 */
package com.dranoren.dkwgames.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityTopBean;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

public class CommunityTopAdapter extends BaseQuickAdapter<CommunityTopBean.RankBean, BaseViewHolder> implements LoadMoreModule {

    public CommunityTopAdapter() {
        super(R.layout.item_community_top);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityTopBean.RankBean item) {
        convert(holder, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityTopBean.RankBean item, List<?> payloads) {
        // The podium shows ranks 1 to 3, so list index 0 becomes rank "4", index 1 becomes "5",
        // and so on.
        holder.setText(R.id.tv_num, String.valueOf(getItemPosition(item) + 4));

        holder.setText(R.id.tv_name, item.getNickname());
        GlideUtils.setGameIcon(getContext(), holder.getView(R.id.iv_icon), item.getFace());
        holder.setText(R.id.tv_score, item.getRice());
        handleFocus(holder.getView(R.id.tv_focus), item);
    }

    private void handleFocus(TextView tvFocus, CommunityTopBean.RankBean rankBean) {
        // 0 shows "Follow" unselected, 1 "Followed" selected, and 2 hides it while keeping its
        // space. Other values change nothing.
        if (rankBean.getFollow_btn() == 0) {
            //未关注
            tvFocus.setSelected(false);
            tvFocus.setText("关注");
            tvFocus.setVisibility(View.VISIBLE);
        } else if (1 == rankBean.getFollow_btn()) {
            //已关注
            tvFocus.setSelected(true);
            tvFocus.setText("已关注");
            tvFocus.setVisibility(View.VISIBLE);
        } else if (2 == rankBean.getFollow_btn()) {
            //隐藏关注
            tvFocus.setVisibility(View.INVISIBLE);
        }
    }
}
