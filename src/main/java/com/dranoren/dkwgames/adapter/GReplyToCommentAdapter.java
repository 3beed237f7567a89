/*
 * Binds a paged list of replies to a game comment into rows showing an avatar, display name, text
 * and time. A reply with id "0" and an empty username stands for "no replies yet" and shows only
 * that message. Every row, placeholder or not, then loads the avatar and fills every text view.
 * After that the vote and reply counts and their icons are hidden, so they never show in this
 * list.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.ReplyViewHolder;
import com.dranoren.dkwgames.bean.GameCommentListBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.GlideUtils;

/**
 * 游戏评论回复适配器
 */
public class GReplyToCommentAdapter extends PagedListAdapter<GameCommentListBean.DataBean.RowsBean, ReplyViewHolder> {
    /**
     * Not set or read anywhere in this class.
     */
    private OnRecycleItemClickListener onRecycleItemClickListener;
    /**
     * Identity compares id alone. Contents also compare the text, so a reply with the same id is
     * rebound when its text changes.
     */
    private static    DiffUtil.ItemCallback<GameCommentListBean.DataBean.RowsBean> DIFF_CALLBACK = new DiffUtil
            .ItemCallback<GameCommentListBean.DataBean.RowsBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull GameCommentListBean.DataBean.RowsBean oldItem, @NonNull GameCommentListBean.DataBean.RowsBean newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull GameCommentListBean.DataBean.RowsBean oldItem, @NonNull GameCommentListBean.DataBean.RowsBean newItem) {
            return oldItem.getId().equals(newItem.getId()) && TextUtils.equals(oldItem.getContent(), newItem.getContent());
        }
    };
    /**
     * Taken from the first parent in onCreateViewHolder; binding uses it for Glide and the
     * avatar's corner transform.
     */
    private Context      mContext;
    private RecyclerView recyclerView;

    public GReplyToCommentAdapter(RecyclerView recyclerView) {
        super(DIFF_CALLBACK);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply, parent, false);
        return new ReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        GameCommentListBean.DataBean.RowsBean rowsBean = getItem(position);
        // A row is the placeholder only when id is "0" and username is empty; it shows the
        // no-reply text in place of the reply's fields.
        if (rowsBean.getId().equals("0") && rowsBean.getUsername().equals("")) {
            holder.tv_null.setVisibility(View.VISIBLE);
            holder.tv_null.setText("当前评论还没有回复");
            holder.tv_reply_reply_num.setVisibility(View.GONE);
            holder.tv_bad_num.setVisibility(View.GONE);
            holder.tv_good_num.setVisibility(View.GONE);
            holder.tv_reply_time.setVisibility(View.GONE);
            holder.tv_reply_contetn.setVisibility(View.GONE);
            holder.tv_user_name.setVisibility(View.GONE);
            holder.img_reply_reply.setVisibility(View.GONE);
            holder.img_bad.setVisibility(View.GONE);
            holder.img_good.setVisibility(View.GONE);
            holder.img_user_icon.setVisibility(View.GONE);
        } else {
            // A real reply shows only its time, content, name and avatar here; the count views are
            // left to the block at the end of the method.
            holder.tv_null.setVisibility(View.GONE);
            holder.tv_reply_time.setVisibility(View.VISIBLE);
            holder.tv_reply_contetn.setVisibility(View.VISIBLE);
            holder.tv_user_name.setVisibility(View.VISIBLE);
            holder.img_user_icon.setVisibility(View.VISIBLE);
        }
        // The avatar is loaded at the icon's current size, rounded by GlideCornerTransform with a
        // radius argument of 100f, with the error image used when a load fails.
        int width = holder.img_user_icon.getWidth();
        int height = holder.img_user_icon.getHeight();
        RequestOptions options = new RequestOptions().error(R.mipmap.pic_error)
                                                     .dontAnimate()
                                                     .transform(new GlideCornerTransform(mContext, 100f))
                                                     .override(width, height)
                                                     .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        GlideUtils.setBitmapImageByOptions(mContext, holder.img_user_icon, rowsBean.getAvatar(), options);
        // The literal string "null" is treated like an empty nickname, and the username is shown
        // in its place.
        if ("null".equals(rowsBean.getNickname()) || TextUtils.isEmpty(rowsBean.getNickname())) {
            holder.tv_user_name.setText(rowsBean.getUsername());
        } else {
            holder.tv_user_name.setText(rowsBean.getNickname());
        }
        holder.tv_reply_contetn.setText(rowsBean.getContent());
        holder.tv_reply_time.setText(rowsBean.getPubtime());
        holder.tv_good_num.setText(rowsBean.getPraise());
        holder.tv_bad_num.setText(rowsBean.getTrample());
        holder.tv_reply_reply_num.setText(rowsBean.getComment_count());
        // These lines run after both branches, so for every row the count texts and vote and reply
        // icons end up hidden, whatever the branch set. Their texts are still filled just above.
        holder.tv_bad_num.setVisibility(View.GONE);
        holder.tv_good_num.setVisibility(View.GONE);
        holder.tv_reply_reply_num.setVisibility(View.GONE);
        holder.img_bad.setVisibility(View.GONE);
        holder.img_good.setVisibility(View.GONE);
        holder.img_reply_reply.setVisibility(View.GONE);
    }
}
