/*
 * Renders official announcements with title, content, date and author, paging through
 * LoadMoreModule. Both convert overloads end in the payload version, so every bind rewrites all
 * four texts.
 */
package com.dranoren.dkwgames.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.OfficialPostsBean;
import com.dranoren.dkwgames.manage.EmojiManager;

import java.util.List;

public class CommunityOfficialPostsAdapter extends BaseQuickAdapter<OfficialPostsBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    public CommunityOfficialPostsAdapter() {
        super(R.layout.item_official_posts);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OfficialPostsBean.DataBean data) {
        convert(holder, data, getData());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OfficialPostsBean.DataBean data, @NonNull List<?> payloads) {
        holder.setText(R.id.tv_title, data.getTitle());
        // The content goes through EmojiManager.utf8ToString before display instead of being shown
        // as received.
        holder.setText(R.id.tv_content, EmojiManager.utf8ToString(data.getContent()));
        holder.setText(R.id.tv_time, data.getDate());
        // The author string is shown in the tv_game view.
        holder.setText(R.id.tv_game, data.getAuthor());
    }
}
