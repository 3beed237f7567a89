/*
 * Binds one nested reply row, built by CommentAdapter for each comment that has replies. It always
 * shows the replier's name and time. When the reply names a target, it also shows an arrow and the
 * target's nickname, and prefixes the content with "回复 : ".
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommentBean;

import java.util.List;

public class CommentChildAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> implements LoadMoreModule {
    public CommentChildAdapter() {
        super(R.layout.item_comment_child);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentBean item) {
        // Delegates to the three-argument form, which binds all fields regardless of the list
        // passed.
        convert(holder, item, getData());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentBean item, @NonNull List<?> payloads) {
        holder.setText(R.id.tv_user_name, item.getNickname())
                .setText(R.id.tv_time, item.getDateline());

        // An empty reply_username hides the arrow and target name, so a recycled row never shows a
        // stale target.
        if (TextUtils.isEmpty(item.getReply_username())) {
            holder.setGone(R.id.iv_arrow, true)
                    .setGone(R.id.tv_user_name_replyed, true)
                    .setText(R.id.tv_comment, item.getContent());
        } else {
            holder.setVisible(R.id.iv_arrow, true)
                    .setVisible(R.id.tv_user_name_replyed, true)
                    .setText(R.id.tv_user_name_replyed, item.getReply_nickname())
                    .setText(R.id.tv_comment, "回复 : " + item.getContent());
        }

    }
}
