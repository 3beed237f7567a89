/*
 * Binds a paged list of circle posts to cards, each showing the author, text, time, vote and reply
 * counts and up to three pictures. A post with pid "0" and an empty name is a placeholder row: it
 * shows only the empty-circle text and removes the card background. That background is saved in a
 * view tag and put back when a real post is later bound to the same recycled row. Tapping a
 * picture cell opens a LookPictureWindow at that picture. Tapping the card itself passes its
 * adapter position and item to the registered OnRecycleItemClickListener.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.CircleViewHodler;
import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.view.LookPictureWindow;

import java.util.ArrayList;
import java.util.List;

public class CirclePostAdapter extends PagedListAdapter<PostsListBean.DataBean.RowsBean, CircleViewHodler> implements View.OnClickListener {
    private OnRecycleItemClickListener onRecycleItemClickListener;
    /**
     * Both checks compare pid alone, so DiffUtil keys both the identity and the contents of a post
     * on its id.
     */
    private static    DiffUtil.ItemCallback<PostsListBean.DataBean.RowsBean> DIFF_CALLBACK = new DiffUtil
            .ItemCallback<PostsListBean.DataBean.RowsBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull PostsListBean.DataBean.RowsBean oldItem, @NonNull PostsListBean.DataBean.RowsBean newItem) {
            return oldItem.getPid().equals(newItem.getPid());
        }

        @Override
        public boolean areContentsTheSame(@NonNull PostsListBean.DataBean.RowsBean oldItem, @NonNull PostsListBean.DataBean.RowsBean newItem) {
            return oldItem.getPid().equals(newItem.getPid());
        }
    };
    /**
     * Taken from the first parent in onCreateViewHolder and then used for strings, colors and
     * Glide loads during binding.
     */
    private Context      mContext;
    /**
     * Used by onClick to turn a tapped card view back into its adapter position.
     */
    private RecyclerView recyclerView;

    public CirclePostAdapter(RecyclerView recyclerView) {
        super(DIFF_CALLBACK);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CircleViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_post, parent, false);
        // The adapter itself handles clicks on every card view; see onClick.
        view.setOnClickListener(this);
        return new CircleViewHodler(mContext, view);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleViewHodler holder, int position) {
        PostsListBean.DataBean.RowsBean rowsBean = getItem(position);
        // A row counts as the empty-list placeholder only when pid is "0" and name is empty; any
        // other post takes the full branch.
        if (rowsBean.getPid().equals("0") && rowsBean.getName().equals("")) {
            holder.tv_null.setVisibility(View.VISIBLE);
            holder.tv_null.setText(mContext.getString(R.string.gb_null_circle));
            holder.tv_reply_num.setVisibility(View.GONE);
            holder.tv_good_num.setVisibility(View.GONE);
            holder.img_post01.setVisibility(View.GONE);
            holder.img_post02.setVisibility(View.GONE);
            holder.img_post03.setVisibility(View.GONE);
            holder.tv_post_detail.setVisibility(View.GONE);
            holder.tv_post_time.setVisibility(View.GONE);
            holder.tv_post_user_name.setVisibility(View.GONE);
            holder.img_post_user_icon.setVisibility(View.GONE);
            holder.img_give_good.setVisibility(View.GONE);
            holder.img_reply.setVisibility(View.GONE);
            holder.img_give_bad.setVisibility(View.GONE);
            holder.tv_bad_num.setVisibility(View.GONE);
            // The card background is kept so that a post bound later to this row can restore it.
            if (holder.cl_post.getTag(R.id.img_post01) == null) {
                holder.cl_post.setTag(R.id.img_post01, holder.cl_post.getBackground());
            }
            holder.cl_post.setBackground(null);
        } else {
            holder.tv_null.setVisibility(View.GONE);
            holder.tv_reply_num.setVisibility(View.VISIBLE);
            holder.tv_good_num.setVisibility(View.VISIBLE);
            holder.tv_post_detail.setVisibility(View.VISIBLE);
            holder.tv_post_time.setVisibility(View.VISIBLE);
            holder.tv_post_user_name.setVisibility(View.VISIBLE);
            holder.img_post_user_icon.setVisibility(View.VISIBLE);
            holder.img_give_good.setVisibility(View.VISIBLE);
            holder.img_reply.setVisibility(View.VISIBLE);
            holder.img_give_bad.setVisibility(View.VISIBLE);
            holder.tv_bad_num.setVisibility(View.VISIBLE);
            if (holder.cl_post.getTag(R.id.img_post01) != null) {
                holder.cl_post.setBackground((Drawable) holder.cl_post.getTag(R.id.img_post01));
            }
            // Pictures fill in order. If there is no first picture, none are shown, even when a
            // second or third URL is set.
            if (TextUtils.isEmpty(rowsBean.getPicture_one())) {
                holder.img_post01.setVisibility(View.GONE);
                holder.img_post02.setVisibility(View.GONE);
                holder.img_post03.setVisibility(View.GONE);
            } else {
                // One options object serves all three thumbnails, sized to img_post01's width and
                // height at bind time, with the resource cached on disk and the error image used
                // when a load fails.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                             .dontAnimate()
                                                             .dontTransform()
                                                             .error(R.mipmap.pic_error)
                                                             .override(holder.img_post01.getWidth(), holder.img_post01.getHeight());

                holder.img_post01.setVisibility(View.VISIBLE);
                GlideUtils.setThumbnailBitmapImageByOptions(mContext, holder.img_post01, rowsBean.getPicture_one(), 0.5f, options);
                if (!TextUtils.isEmpty(rowsBean.getPicture_two())) {
                    holder.img_post02.setVisibility(View.VISIBLE);
                    GlideUtils.setThumbnailBitmapImageByOptions(mContext, holder.img_post02, rowsBean.getPicture_two(), 0.5f, options);
                } else {
                    // For an empty slot the pending load is cancelled and the image and click
                    // handler are cleared, so a recycled row cannot show or open a picture from an
                    // earlier post.
                    Glide.with(mContext).clear(holder.img_post02);
                    holder.img_post02.setImageDrawable(null);
                    holder.img_post02.setOnClickListener(null);
                }
                if (!TextUtils.isEmpty(rowsBean.getPicture_three())) {
                    holder.img_post03.setVisibility(View.VISIBLE);
                    GlideUtils.setThumbnailBitmapImageByOptions(mContext, holder.img_post03, rowsBean.getPicture_three(), 0.5f, options);
                } else {
                    Glide.with(mContext).clear(holder.img_post03);
                    holder.img_post03.setImageDrawable(null);
                    holder.img_post03.setOnClickListener(null);
                }
                lookPicture(holder, rowsBean);
            }
            // The literal string "null" is treated like an empty nickname, and the username is
            // shown in its place.
            if ("null".equals(rowsBean.getNickname()) || TextUtils.isEmpty(rowsBean.getNickname())) {
                holder.tv_post_user_name.setText(rowsBean.getUsername());
            } else {
                holder.tv_post_user_name.setText(rowsBean.getNickname());
            }
            // The avatar is loaded at the icon's current size and rounded by GlideCornerTransform
            // with a radius argument of 100f.
            int width = holder.img_post_user_icon.getWidth();
            int height = holder.img_post_user_icon.getHeight();
            RequestOptions options = new RequestOptions().error(R.mipmap.pic_error)
                                                         .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                         .transform(new GlideCornerTransform(mContext, 100f))
                                                         .dontAnimate()
                                                         .override(width, height);
            GlideUtils.setBitmapImageByOptions(mContext, holder.img_post_user_icon, rowsBean.getAvatar(), options);
            holder.tv_post_detail.setText(rowsBean.getContent());
            holder.tv_post_time.setText(rowsBean.getTime());
            holder.tv_good_num.setText(rowsBean.getPraise());
            holder.tv_bad_num.setText(rowsBean.getTrample());
            holder.tv_reply_num.setText(rowsBean.getComment());
            // The holder keeps the pid and the numeric counts parsed here. praise and trample must
            // be plain decimal integer strings, or Integer.parseInt throws NumberFormatException.
            holder.setPid(rowsBean.getPid());
            holder.setBad_num(Integer.parseInt(rowsBean.getTrample()));
            holder.setGood_num(Integer.parseInt(rowsBean.getPraise()));
            // is_like "0" marks a down-vote and "1" an up-vote. Any other value keeps the layout's
            // icons and grey counts, set first here for a reused row.
            holder.img_give_bad.setImageResource(R.mipmap.comment_is_bad);
            holder.tv_bad_num.setTextColor(mContext.getResources().getColor(R.color.gray33));
            holder.img_give_good.setImageResource(R.mipmap.comment_is_good);
            holder.tv_good_num.setTextColor(mContext.getResources().getColor(R.color.gray33));
            if ("0".equals(rowsBean.getIs_like())) {
                holder.img_give_bad.setImageResource(R.mipmap.comment_is_bad);
            }
            if ("1".equals(rowsBean.getIs_like())) {
                holder.img_give_good.setImageResource(R.mipmap.comment_is_good);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is set. A view no longer bound to an adapter
        // position returns NO_POSITION, and such taps are dropped.
        if (recyclerView != null && onRecycleItemClickListener != null) {
            final int position = recyclerView.getChildAdapterPosition(v);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            onRecycleItemClickListener.onItemClick(v, position, getItem(position));
        }
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }

    /**
     * Builds one click listener per bind and attaches it only to the picture cells that have a
     * URL. Each tap creates a new LookPictureWindow.
     */
    private void lookPicture(CircleViewHodler circleViewHodler, PostsListBean.DataBean.RowsBean rowsBean) {
        View.OnClickListener onclick = v -> {
            // img_post01 keeps index 0, img_post02 maps to 1, and img_post03 maps to 2, or to 1
            // when picture two is empty.
            int index = 0;
            switch (v.getId()) {
                case R.id.img_post02:
                    index = 1;
                    break;
                case R.id.img_post03:
                    index = TextUtils.isEmpty(rowsBean.getPicture_two()) ? 1 : 2;
                    break;
            }
            LookPictureWindow lookPictureWindow = new LookPictureWindow(mContext);
            // The viewer list skips empty URLs, so its indices close up. Example: with pictures
            // one and three set and two empty, the list is [one, three], and tapping img_post03
            // gives index 1, which is picture three.
            List<String> listPicture = new ArrayList<>();
            if (!TextUtils.isEmpty(rowsBean.getPicture_one())) {
                listPicture.add(rowsBean.getPicture_one());
            }
            if (!TextUtils.isEmpty(rowsBean.getPicture_two())) {
                listPicture.add(rowsBean.getPicture_two());
            }
            if (!TextUtils.isEmpty(rowsBean.getPicture_three())) {
                listPicture.add(rowsBean.getPicture_three());
            }
            lookPictureWindow.setPictureUrls(listPicture, index);
        };
        if (!TextUtils.isEmpty(rowsBean.getPicture_one())){
            circleViewHodler.img_post01.setOnClickListener(onclick);
        }
        if (!TextUtils.isEmpty(rowsBean.getPicture_two())){
            circleViewHodler.img_post02.setOnClickListener(onclick);
        }
        if (!TextUtils.isEmpty(rowsBean.getPicture_three())){
            circleViewHodler.img_post03.setOnClickListener(onclick);
        }
    }
}
