/*
 * Binds reply rows in a paged list: user avatar, display name, reply text and time.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.DiscussViewHolder;
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class ReplyToCommentAdapter extends BaseQuickAdapter<GameDiscussListBean.DataBean.ListBean, DiscussViewHolder> implements LoadMoreModule {

    public ReplyToCommentAdapter() {
        super(R.layout.item_reply);
    }

    @Override
    protected void convert(DiscussViewHolder discussViewHolder, GameDiscussListBean.DataBean.ListBean listBean) {
        GlideUtils.setUserIcon(getContext(), (ImageView) discussViewHolder.getView(R.id.img_user_icon), listBean.getAvatar());

        // Falls back to the username when the nickname is null, empty, or the literal text "null".
        if ("null".equals(listBean.getNickname()) || TextUtils.isEmpty(listBean.getNickname())) {
            discussViewHolder.setText(R.id.tv_user_name, listBean.getUsername());
        } else {
            discussViewHolder.setText(R.id.tv_user_name, listBean.getNickname());
        }
        discussViewHolder.setText(R.id.tv_reply, listBean.getContent())
                .setText(R.id.tv_comment_time, listBean.getTime());
    }
}
