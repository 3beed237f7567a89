/*
 * Binds official post entries into item_official_posts rows, with load-more support added through
 * LoadMoreModule. The two-argument convert forwards to the payload variant, passing the adapter's
 * data list as payloads. The payload variant ignores that list and sets the title, content, date
 * and author text on every call.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.OfficialPostsBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OfficialPostsAdapter extends BaseQuickAdapter<OfficialPostsBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public OfficialPostsAdapter() {
        super(R.layout.item_official_posts);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, OfficialPostsBean.DataBean item) {
        // The data list only satisfies the payload parameter; the payload variant does the same
        // full bind either way.
        convert(holder, item, getData());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, OfficialPostsBean.DataBean item, @NotNull List<?> payloads) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getDate());
        holder.setText(R.id.tv_game, item.getAuthor());
    }
}
