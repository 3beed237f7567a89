/*
 * Binds paged post comments into CommentViewHolder rows and forwards taps on them. A row whose cid
 * and pid are both "0" is a placeholder: it shows only the empty-comments text, is stretched to
 * MATCH_PARENT and ignores taps. Binding a real comment into the same view shrinks it back to
 * WRAP_CONTENT. The adapter is the click listener of every row it inflates and finds the tapped
 * position through the RecyclerView given to the constructor. DIFF_CALLBACK matches rows by cid
 * and rebinds them when counts, like state or text change.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.CommentViewHolder;
import com.dranoren.dkwgames.bean.PostCommentsBean;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;

public class PostCommentsAdapter extends PagedListAdapter<PostCommentsBean.DataBean.RowsBean, CommentViewHolder> implements View.OnClickListener {
    /**
     * Captured from the first parent in onCreateViewHolder and used by onBindViewHolder, which
     * RecyclerView calls only after a holder exists.
     */
    private Context mContext;
    /**
     * Maps a tapped row view to its position; when it is null, taps are ignored.
     */
    private RecyclerView recyclerView;
    private OnRecycleItemClickListener onRecycleItemClickListener;

    /**
     * Every submitted page list is compared with the fixed DIFF_CALLBACK below.
     */
    public PostCommentsAdapter(RecyclerView recyclerView) {
        super(DIFF_CALLBACK);
        this.recyclerView = recyclerView;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gdt_comments, parent, false);
        // A single listener serves all rows. The item is looked up from the view at tap time, so
        // recycled views report their current item.
        view.setOnClickListener(this);
        return new CommentViewHolder(mContext,view);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        PostCommentsBean.DataBean.RowsBean rowsBean = getItem(position);
        Log.e("circle_rowsbean",rowsBean.toString());
        if (rowsBean.getCid().equals("0") && rowsBean.getPid().equals("0")) {
            LogUtil.d("该游戏没有评论");
            holder.tv_null.setVisibility(View.VISIBLE);
            // New params replace the row's own, making the placeholder fill the list's width and
            // height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.cl_item.setLayoutParams(params);
            holder.tv_null.setText(mContext.getString(R.string.gb_null_comments));
            holder.ll_comment_item.setVisibility(View.GONE);
        } else {
            holder.tv_null.setVisibility(View.GONE);
            holder.ll_comment_item.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams itemParams = holder.cl_item.getLayoutParams();
            // Only a row left at MATCH_PARENT by the placeholder branch is reset, for example a
            // recycled placeholder view now bound to a real comment.
            if (itemParams != null && itemParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                itemParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.cl_item.setLayoutParams(itemParams);
            }

            GlideApp.with(mContext)
                    .asBitmap()
                    .load(rowsBean.getAvatar())
                    .dontAnimate()
                    .transform(new GlideCornerTransform(mContext, 50))
                    .override(holder.img_user_icon.getWidth(), holder.img_user_icon.getHeight())
                    .into(holder.img_user_icon);

            // An empty or literal "null" nickname falls back to the username.
            if (!"null".equals(rowsBean.getNickname()) && !TextUtils.isEmpty(rowsBean.getNickname())) {
                holder.tv_user_name.setText(rowsBean.getNickname());
            } else {
                holder.tv_user_name.setText(rowsBean.getUsername());
            }

            holder.tv_comment_time.setText(rowsBean.getTime());
            holder.tv_comment_detail.setText(rowsBean.getContent());
            holder.tv_bad_num.setText(rowsBean.getTrample());
            holder.tv_good_num.setText(rowsBean.getPraise());
            holder.setCommentId(rowsBean.getCid());
            holder.setPid(rowsBean.getPid());
            // Integer copies of the counts are kept on the holder alongside the strings shown
            // above.
            holder.setBad_num(NumberUtils.parseInt(rowsBean.getTrample()));
            holder.setGood_num(NumberUtils.parseInt(rowsBean.getPraise()));

            // is_like "0" marks a trample and "1" a praise, both with the black icons. Any other
            // value keeps the layout's black icons and grey counts, set first here for a reused row.
            holder.img_give_bad.setImageResource(R.drawable.comment_is_bad_black);
            holder.tv_bad_num.setTextColor(mContext.getResources().getColor(R.color.gray33));
            holder.img_give_good.setImageResource(R.drawable.comment_is_good_black);
            holder.tv_good_num.setTextColor(mContext.getResources().getColor(R.color.gray33));
            if ("0".equals(rowsBean.getIs_like())) {
                holder.img_give_bad.setImageResource(R.drawable.comment_is_bad_black);
                holder.tv_bad_num.setTextColor(mContext.getResources().getColor(R.color.gb_blue));
            }
            if ("1".equals(rowsBean.getIs_like())) {
                holder.img_give_good.setImageResource(R.drawable.comment_is_good_black);
                holder.tv_good_num.setTextColor(mContext.getResources().getColor(R.color.gb_blue));

            }


        }

    }

    @Override
    public void onClick(View v) {

        if (recyclerView != null && onRecycleItemClickListener != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            // NO_POSITION means the view has no current adapter position, such as during removal,
            // so the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            //通过position获取对应的条目
            PostCommentsBean.DataBean.RowsBean rowsBean = getItem(position);
            //cid为0，pid为0的意思是此条目评论数为0，则点回复评论无效
            if (rowsBean.getCid().equals("0") && rowsBean.getPid().equals("0")) {
                return;
            }
            // The item is fetched again by position for the listener, after the placeholder check
            // above has passed.
            onRecycleItemClickListener.onItemClick(v, position, getItem(position));

        }
    }

    /**
     * diff Util for difference check and calculate
     */
    private static DiffUtil.ItemCallback<PostCommentsBean.DataBean.RowsBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<PostCommentsBean.DataBean.RowsBean>() {
        // item ID
        @Override
        public boolean areItemsTheSame(PostCommentsBean.DataBean.RowsBean oldItem, PostCommentsBean.DataBean.RowsBean newItem) {
            // cid identifies a comment across page loads and refreshes.
            return oldItem.getCid().equals(newItem.getCid());
        }

        @Override
        public boolean areContentsTheSame(PostCommentsBean.DataBean.RowsBean oldItem, PostCommentsBean.DataBean.RowsBean newItem) {
            // Besides cid, praise, trample, is_like and content are compared null-safely. So a
            // praise count going from "3" to "4" rebinds that row.
            return oldItem.getCid().equals(newItem.getCid())
                    && TextUtils.equals(oldItem.getPraise(), newItem.getPraise())
                    && TextUtils.equals(oldItem.getTrample(), newItem.getTrample())
                    && TextUtils.equals(oldItem.getIs_like(), newItem.getIs_like())
                    && TextUtils.equals(oldItem.getContent(), newItem.getContent());
        }

    };

    /**
     * Until a listener is set here, onClick does nothing.
     */
    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }
}
