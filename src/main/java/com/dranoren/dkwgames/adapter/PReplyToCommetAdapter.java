/*
 * Shows replies to a comment as a paged RecyclerView list, with DIFF_CALLBACK letting
 * PagedListAdapter work out which rows changed as pages arrive or the list is replaced.
 * onCreateViewHolder inflates item_reply and caches the parent's Context, which onBindViewHolder
 * then uses for the Glide avatar request. onBindViewHolder either shows an empty-state message for
 * a sentinel row whose cid and pid are both "0", or shows the reply's author, text, time and
 * counts. Each bind sets the visibility of every view in both branches, because holders are
 * recycled between sentinel and real rows.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.ReplyViewHolder;
import com.dranoren.dkwgames.bean.PostCommentsBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.Objects;

public class PReplyToCommetAdapter extends PagedListAdapter<PostCommentsBean.DataBean.RowsBean, ReplyViewHolder> {
    private OnRecycleItemClickListener onRecycleItemClickListener;
    private Context mContext;
    private RecyclerView recyclerView;

    /**
     * areItemsTheSame compares only getCid(), so two rows with the same cid count as the same item;
     * areContentsTheSame also compares the shown fields. getCid() must be non-null on the old row.
     */
    private static DiffUtil.ItemCallback<PostCommentsBean.DataBean.RowsBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<PostCommentsBean.DataBean.RowsBean>() {

        //要判断 item 是否一样，只返回关键字段相同即可
        @Override
        public boolean areItemsTheSame(PostCommentsBean.DataBean.RowsBean oldDataBean,
                                       PostCommentsBean.DataBean.RowsBean newDataBean) {
            return oldDataBean.getCid().equals(newDataBean.getCid());
        }

        //判断 Item 的内容是否相同，判断字段中一些内容是否会改变，如果不同则刷新 item
        @Override
        public boolean areContentsTheSame(PostCommentsBean.DataBean.RowsBean oldDataBean,
                                          PostCommentsBean.DataBean.RowsBean newDataBean) {
            // The first term calls equals on cid, and the rest use Objects.equals, so a null field
            // matches a null field; if any shown field differs, for example a new praise count,
            // the row is rebound.
            return oldDataBean.getCid().equals(newDataBean.getCid())
                    && Objects.equals(oldDataBean.getPid(), newDataBean.getPid())
                    && Objects.equals(oldDataBean.getContent(), newDataBean.getContent())
                    && Objects.equals(oldDataBean.getPraise(), newDataBean.getPraise())
                    && Objects.equals(oldDataBean.getTrample(), newDataBean.getTrample())
                    && Objects.equals(oldDataBean.getUsername(), newDataBean.getUsername())
                    && Objects.equals(oldDataBean.getAvatar(), newDataBean.getAvatar())
                    && Objects.equals(oldDataBean.getTime(), newDataBean.getTime());
        }
    };

    public PReplyToCommetAdapter(RecyclerView mRecyclerView) {
        super(DIFF_CALLBACK);
        recyclerView = mRecyclerView;
    }

    @Override
    public ReplyViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Only the first parent's Context is kept; onBindViewHolder reads mContext for Glide,
        // which works because RecyclerView creates a holder before it binds it.
        if (mContext == null) {
            mContext = parent.getContext();
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply, parent, false);
        return new ReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReplyViewHolder holder, int position) {
        PostCommentsBean.DataBean.RowsBean repliedCommentReplyInfo = getItem(position);

        // A row with cid "0" and pid "0" stands for no replies at all: only tv_null is shown with
        // the message, and each reply view is hidden.
        if (repliedCommentReplyInfo.getCid().equals("0") && repliedCommentReplyInfo.getPid().equals("0")) {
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
            // A recycled holder may have shown a sentinel row before, so each reply view is made
            // visible again here; without this step those views would stay hidden on a real reply.
            holder.tv_null.setVisibility(View.GONE);
            holder.tv_reply_reply_num.setVisibility(View.VISIBLE);
            holder.tv_bad_num.setVisibility(View.VISIBLE);
            holder.tv_good_num.setVisibility(View.VISIBLE);
            holder.tv_reply_time.setVisibility(View.VISIBLE);
            holder.tv_reply_contetn.setVisibility(View.VISIBLE);
            holder.tv_user_name.setVisibility(View.VISIBLE);
            holder.img_reply_reply.setVisibility(View.VISIBLE);
            holder.img_bad.setVisibility(View.VISIBLE);
            holder.img_good.setVisibility(View.VISIBLE);
            holder.img_user_icon.setVisibility(View.VISIBLE);
        }

        // The avatar is sized to the image view's width and height as they are when binding runs,
        // with the corner transform at radius 100 and the transformed resource kept in the disk
        // cache.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .transform(new GlideCornerTransform(mContext, 100.0F))
                .override(holder.img_user_icon.getWidth(), holder.img_user_icon.getHeight())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The avatar request runs for sentinel rows too; the image view is hidden then, so nothing
        // appears.
        GlideUtils.setBitmapImageByOptions(mContext, holder.img_user_icon, repliedCommentReplyInfo.getAvatar(), options);

        holder.tv_user_name.setText(repliedCommentReplyInfo.getUsername());
        holder.tv_reply_contetn.setText(repliedCommentReplyInfo.getContent());
        holder.tv_reply_time.setText(repliedCommentReplyInfo.getTime());
        holder.tv_good_num.setText(repliedCommentReplyInfo.getPraise());
        holder.tv_bad_num.setText(repliedCommentReplyInfo.getTrample());
    }
}
