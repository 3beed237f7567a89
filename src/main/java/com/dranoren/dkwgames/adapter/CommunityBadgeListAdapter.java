/*
 * Badge groups, one row per badge type, each with a "type（count）" title over a four-column grid of
 * CommunityBadgeItemAdapter cells. The self flag and both click listeners are passed down to each
 * inner adapter when its row is bound. Listeners must therefore be set before rows bind; rows
 * already on screen keep the listeners they were given.
 */
package com.dranoren.dkwgames.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.CommunityFollowViewHolder;
import com.dranoren.dkwgames.bean.CommunityBadgeListBean;

public class CommunityBadgeListAdapter extends BaseQuickAdapter<CommunityBadgeListBean.DataBean, CommunityFollowViewHolder> implements LoadMoreModule {

    private OnItemChildClickListener badgeChildClickListener;
    private OnItemClickListener badgeItemClickListener;

    private boolean self;

    public CommunityBadgeListAdapter(boolean self) {
        super(R.layout.item_community_badge_rv);
        this.self = self;
    }

    @Override
    protected void convert(@NonNull CommunityFollowViewHolder holder, CommunityBadgeListBean.DataBean item) {
        // A type named "Events" with num 3 is titled "Events（3）", using full-width brackets.
        holder.setText(R.id.tv_title, item.getType_name() + "（" + item.getNum() + "）");
        RecyclerView rvItem = holder.getView(R.id.rv_item);
        // A new four-column grid and inner adapter are created on every bind, so the inner list
        // always matches this row's type_data.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 4);
        rvItem.setLayoutManager(glm);
        CommunityBadgeItemAdapter communityBadgeItemAdapter = new CommunityBadgeItemAdapter(self);

        rvItem.setAdapter(communityBadgeItemAdapter);
        communityBadgeItemAdapter.setList(item.getType_data());
        // Registers the wear button as a child view, so taps on it go to badgeChildClickListener
        // while taps elsewhere in the cell go to badgeItemClickListener.
        communityBadgeItemAdapter.addChildClickViewIds(R.id.tv_btn_using);

        communityBadgeItemAdapter.setOnItemChildClickListener(badgeChildClickListener);
        communityBadgeItemAdapter.setOnItemClickListener(badgeItemClickListener);
    }

    public void setOnBadgeItemChildClickListener(OnItemChildClickListener badgeChildClickListener) {
        this.badgeChildClickListener = badgeChildClickListener;
    }

    public void setOnBadgeItemClickListener(OnItemClickListener badgeItemClickListener) {
        this.badgeItemClickListener = badgeItemClickListener;
    }
}
