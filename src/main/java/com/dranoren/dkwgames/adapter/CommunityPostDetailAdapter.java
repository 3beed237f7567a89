/*
 * Binds the post itself at the top of the post detail list. It shows the author row with avatar,
 * badge, level and an optional portrait frame, then the follow button, title and state flags, an
 * optional video, and the body of text and pictures. A full bind runs the two-argument convert. A
 * payload bind runs the three-argument convert, which refreshes only the follow button. The body
 * is built by CommunityModul.handlePostsDetail and shown by a nested PostsDetailAdapter.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.PostsDetailMultipleBean;
import com.dranoren.dkwgames.bean.enums.PostsDetailEnum;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.view.LookPictureWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * PS：帖子详情页顶部的帖子本体（作者、标题、正文图文、视频）
 * The screen sends notifyItemChanged(0, item) after a follow, which rebinds only the follow button.
 */
public class CommunityPostDetailAdapter extends BaseQuickAdapter<CommunityPostsDetailBean.DataBean, IndexGameVideoViewHolder> {

    public CommunityPostDetailAdapter() {
        super(R.layout.item_community_post_detail);
    }

    @Override
    protected void convert(@NonNull IndexGameVideoViewHolder holder, CommunityPostsDetailBean.DataBean item) {
        holder.setText(R.id.tv_user_name, item.getNickname());
        GlideUtils.setUserIcon(getContext(), holder.getView(R.id.iv_user_icon), item.getFace(), false);
        GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_user_badge),
                item.getWearBadgePic(), ImageView.ScaleType.FIT_XY);
        GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_user_level),
                item.getClevelPic(), ImageView.ScaleType.FIT_XY);
        // The frame view is shown and loaded only when the post has a frame URL.
        boolean hasFrame = !TextUtils.isEmpty(item.getPortraitFrame());
        holder.setVisible(R.id.iv_portrait_frame, hasFrame);
        if (hasFrame) {
            GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_portrait_frame),
                    item.getPortraitFrame(), ImageView.ScaleType.CENTER_INSIDE);
        }
        setFollow(holder, item);

        // Status "0" shows the review label. The collection icon shows only for is_collection "1".
        // The more views and the bottom divider are always hidden here.
        holder.setText(R.id.tv_title, item.getTitle())
                .setGone(R.id.tv_title, TextUtils.isEmpty(item.getTitle()))
                .setVisible(R.id.tv_examine_state, "0".equals(item.getStatus()))
                .setGone(R.id.iv_collection, !"1".equals(item.getIs_collection()))
                .setGone(R.id.iv_more, true)
                .setGone(R.id.tv_more, true)
                .setGone(R.id.view_bottom, true);

        // The video is shown for any non-empty mv_url; the post body goes into rv_small_pic.
        if (!TextUtils.isEmpty(item.getMv_url())) {
            holder.setVisible(R.id.cv_1, true)
                    .setVisible(R.id.player_container, true)
                    .setGone(R.id.iv_posts_pic_one, true);
            // The holder's video binding gets the item's absolute position, the URL, the cover and
            // an empty last argument.
            holder.onBindVideo(holder.getAbsoluteAdapterPosition(), getContext(), item.getMv_url(), item.getMv_cover(), "");
        } else {
            // Without a video URL the whole card is removed from the layout.
            holder.setGone(R.id.cv_1, true);
        }
        setContent(holder, item);
    }

    @Override
    protected void convert(@NonNull IndexGameVideoViewHolder holder, CommunityPostsDetailBean.DataBean item, @NonNull List<?> payloads) {
        setFollow(holder, item);
    }

    private void setFollow(IndexGameVideoViewHolder holder, CommunityPostsDetailBean.DataBean item) {
        // No follow button on the user's own post.
        holder.setVisible(R.id.btn_subscribe, !TextUtils.equals(item.getUsername(), UserLoginInfo.getInstance().getUserId()));
        // Follow_btn "1" means already followed, shown with the gray background. Any other value
        // shows the follow action.
        if ("1".equals(item.getFollow_btn())) {
            holder.setText(R.id.btn_subscribe, "已关注");
            holder.getView(R.id.btn_subscribe).setBackgroundResource(R.drawable.selector_button_round_gray);
        } else {
            holder.setText(R.id.btn_subscribe, "关注");
            holder.getView(R.id.btn_subscribe).setBackgroundResource(R.drawable.selector_button_round);
        }
    }

    /**
     * The body's text and pictures in their order; a tap on a picture opens it in the viewer.
     */
    private void setContent(IndexGameVideoViewHolder holder, CommunityPostsDetailBean.DataBean item) {
        // A fresh StringBuffer is passed in and not read afterwards.
        List<PostsDetailMultipleBean> list = CommunityModul.getInstance().handlePostsDetail(item, new StringBuffer());
        // The body area is removed entirely when the post yields no text or pictures.
        holder.setGone(R.id.cl_small_pic, list.isEmpty());
        RecyclerView recyclerView = holder.getView(R.id.rv_small_pic);
        // A new nested adapter and layout manager are set on every full bind.
        PostsDetailAdapter adapter = new PostsDetailAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(list);
        adapter.setOnItemClickListener((a, view, position) -> {
            PostsDetailMultipleBean bean = (PostsDetailMultipleBean) a.getItem(position);
            // Only picture rows react to taps. Text rows ignore them.
            if (bean.getItemType() == PostsDetailEnum.ITEM_IMG.getType()) {
                List<String> pics = new ArrayList<>();
                pics.add(bean.getContent());
                // The viewer gets just the tapped picture, not the post's other pictures.
                new LookPictureWindow(getContext(), null, true).setPictureUrls(pics);
            }
        });
    }
}
