/*
 * Binds one post record into a share-poster row. It fills the author name, avatar, badge and level
 * icon, an optional portrait frame and the title. A video cover card appears only when the post
 * has a video URL. The post body comes from CommunityModul.handlePostsDetail as a list of detail
 * items, which a nested RecyclerView shows through a new PostsDetailAdapter.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.PostsDetailMultipleBean;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

/**
 * PS：帖子分享海报上的帖子预览（作者、标题、正文图文；视频只显示封面）
 */
public class CommunityPosterAdapter extends BaseQuickAdapter<CommunityPostsDetailBean.DataBean, BaseViewHolder> {

    public CommunityPosterAdapter() {
        super(R.layout.item_community_poster);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityPostsDetailBean.DataBean item) {
        // An empty or null title removes tv_title from the layout, so the body moves up instead of
        // leaving a blank line.
        holder.setText(R.id.tv_user_name, item.getNickname())
                .setText(R.id.tv_title, item.getTitle())
                .setGone(R.id.tv_title, TextUtils.isEmpty(item.getTitle()));
        GlideUtils.setUserIcon(getContext(), holder.getView(R.id.iv_user_icon), item.getFace(), false);
        GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_user_badge),
                item.getWearBadgePic(), ImageView.ScaleType.FIT_XY);
        GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_user_level),
                item.getClevelPic(), ImageView.ScaleType.FIT_XY);
        // The frame uses setVisible rather than setGone, so a row without a frame keeps the frame
        // view's space and the avatar doesn't shift.
        boolean hasFrame = !TextUtils.isEmpty(item.getPortraitFrame());
        holder.setVisible(R.id.iv_portrait_frame, hasFrame);
        if (hasFrame) {
            GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.iv_portrait_frame),
                    item.getPortraitFrame(), ImageView.ScaleType.CENTER_INSIDE);
        }
        // The card is keyed on mv_url but shows mv_cover. A post with a cover and no URL shows no
        // card, and setVisible(true) undoes a GONE left by an earlier bind of a recycled row.
        if (!TextUtils.isEmpty(item.getMv_url())) {
            holder.setVisible(R.id.cv_1, true);
            GlideUtils.setHorizontalPicture(getContext(), holder.getView(R.id.iv_posts_pic_one),
                    item.getMv_cover(), ImageView.ScaleType.CENTER_CROP);
        } else {
            holder.setGone(R.id.cv_1, true);
        }
        // Only the returned list is used here; the StringBuffer passed in is a fresh one and is
        // dropped after the call.
        List<PostsDetailMultipleBean> list = CommunityModul.getInstance().handlePostsDetail(item, new StringBuffer());
        // An empty detail list removes the whole small-picture block rather than showing an empty
        // RecyclerView.
        holder.setGone(R.id.cl_small_pic, list.isEmpty());
        RecyclerView recyclerView = holder.getView(R.id.rv_small_pic);
        // A fresh adapter and layout manager are created on every bind, so a recycled row can't
        // keep the previous post's items.
        PostsDetailAdapter adapter = new PostsDetailAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(list);
    }
}
