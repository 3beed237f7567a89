/*
 * Binds plaza sections, each with icon, name, hot count and an inner list of hot posts, plus a
 * marker on sections the user follows. Every bind builds a new vertical
 * CommunityPlazaHotPostsAdapter for the nested RecyclerView and passes it the post click listener
 * held by this adapter.
 */
package com.dranoren.dkwgames.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityPlazaBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class CommunityPlazaAdapter extends BaseQuickAdapter<CommunityPlazaBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    private OnItemClickListener onItemClickListener;

    public CommunityPlazaAdapter() {
        super(R.layout.item_community_plaza);
    }

    /**
     * Call this before rows are bound, because rows bound earlier keep inner adapters without the
     * listener until they are bound again.
     */
    public void setPostsClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityPlazaBean.DataBean data) {
        GlideUtils.setGameIcon(getContext(), holder.getView(R.id.iv_recom_game_img), data.getIcon());
        holder.setText(R.id.tv_recom_game_name, data.getName());
        holder.setText(R.id.tv_fire, data.getHot_num()); //热门数字
        RecyclerView rvPosts = holder.getView(R.id.rv_posts);

        // A new layout manager and adapter on every bind replace the ones a recycled row carried,
        // so the row never shows the previous section's posts.
        rvPosts.setLayoutManager(new LinearLayoutManager(getContext()));
        CommunityPlazaHotPostsAdapter adapter = new CommunityPlazaHotPostsAdapter();
        adapter.setList(data.getPosts());
        rvPosts.setAdapter(adapter);
        if (onItemClickListener != null) {
            adapter.setOnItemClickListener(this.onItemClickListener);
        }
        // setGone removes the marker and its space when the section is not followed, and
        // setVisible brings it back.
        if (data.isShowFocusTag()) {
            holder.setVisible(R.id.iv_my_focus, true);
        } else {
            holder.setGone(R.id.iv_my_focus, true);
        }
    }
}
