/*
 * Binds official-community rows by setting only the post title into an IndexGameVideoViewHolder.
 * setPics fills the row's small-picture list as a three-column grid, using a fresh
 * CommunityPostsPicAdapter each time it runs.
 */
package com.dranoren.dkwgames.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder;
import com.dranoren.dkwgames.bean.DiscountAreaBean;

import java.util.List;

public class CommunityOfficialAdapter extends BaseQuickAdapter<DiscountAreaBean.DataBean, IndexGameVideoViewHolder> {
    public CommunityOfficialAdapter() {
        super(R.layout.item_community_official);
    }

    @Override
    protected void convert(IndexGameVideoViewHolder holder, DiscountAreaBean.DataBean data) {
        holder.setText(R.id.tv_user_posts_text,data.getTitle());
    }

    /**
     * A new adapter and layout manager are attached on every call and replace whatever the nested
     * list held before.
     */
    private void setPics(IndexGameVideoViewHolder holder, List<String> picArray) {
        RecyclerView rvSmallPic = holder.getView(R.id.rv_small_pic);
        CommunityPostsPicAdapter adapter = new CommunityPostsPicAdapter();
        rvSmallPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvSmallPic.setAdapter(adapter);
        adapter.setList(picArray);
    }
}
