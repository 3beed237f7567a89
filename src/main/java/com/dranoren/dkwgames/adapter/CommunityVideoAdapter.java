/*
 * Feeds a vertical video feed: each bound item queues its video URL for preloading and hands the
 * player setup to the view holder. It then fills author, text, state icons and counts. Detaching a
 * row drops that preload task, using a separate list supplied through setVideoList.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.CommunityVideoViewHolder;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

import xyz.doikki.dkplayer.util.cache.PreloadManager;

public class CommunityVideoAdapter extends BaseQuickAdapter<CommunityPostsDetailBean.DataBean, CommunityVideoViewHolder> implements LoadMoreModule {

    Activity mActivity;
    /**
     * Kept apart from the adapter's own data and read only on detach to find the URL to drop from
     * preloading. Until setVideoList runs it is null.
     */
    private List<CommunityPostsDetailBean.DataBean> mVideoBeans;

    public CommunityVideoAdapter(Activity activity) {
        super(R.layout.item_community_video);
        this.mActivity = activity;
    }

    /**
     * 视频源缓存列表
     */
    public void setVideoList(List<CommunityPostsDetailBean.DataBean> videoBeans) {
        mVideoBeans = videoBeans;
    }

    @Override
    protected void convert(CommunityVideoViewHolder holder, CommunityPostsDetailBean.DataBean item) {

        //加入预加载任务
        if (!TextUtils.isEmpty(item.getMv_url())) {
            // The preload task is keyed by URL and tagged with the adapter position. An empty URL
            // queues nothing.
            PreloadManager.getInstance(getContext())
                    .addPreloadTask(item.getMv_url(), holder.getAbsoluteAdapterPosition());
        }

        holder.onBindVideo(holder.getAbsoluteAdapterPosition(), mActivity, item);

        final ImageView ivUserIcon = holder.getView(R.id.iv_user_icon);
        GlideUtils.setUserIcon(getContext(), ivUserIcon, item.getFace());

        holder.setText(R.id.tv_username, "@" + item.getNickname());
        holder.setText(R.id.tv_posts_title, "" + item.getTitle());
        holder.setText(R.id.tv_content, "" + item.getContent());

        // Ends with the payload overload so icons and counts are drawn on a full bind as well as
        // on a partial refresh.
        convert(holder, item, getData());

    }

    @Override
    protected void convert(CommunityVideoViewHolder holder, CommunityPostsDetailBean.DataBean item, List<?> payloads) {

        // Each flag counts only as the exact string "1". Any other value shows the plain plus,
        // outline like or white star.
        holder.setImageResource(R.id.iv_focus, "1".equals(item.getFollow_btn()) ? R.drawable.icon_tick_red : R.drawable.icon_plus_red);
        holder.setImageResource(R.id.iv_like_icon, "1".equals(item.getIs_like()) ? R.drawable.icon_community_like_checked : R.drawable.comment_good_white);
        holder.setImageResource(R.id.iv_collection_icon, "1".equals(item.getIs_collection()) ? R.drawable.icon_star_yellow : R.drawable.icon_star_white);

        // An empty or null count shows "0" rather than a blank.
        holder.setText(R.id.tv_like_num, TextUtils.isEmpty(item.getPraise()) ? "0" : item.getPraise());//点赞数
        holder.setText(R.id.tv_comment_num, TextUtils.isEmpty(item.getComment_count()) ? "0" : item.getComment_count());//评论数
        holder.setText(R.id.tv_collection_num, TextUtils.isEmpty(item.getCollect_count()) ? "0" : item.getCollect_count());//收藏数
        holder.setText(R.id.tv_share_num, TextUtils.isEmpty(item.getShare_num()) ? "0" : item.getShare_num());//分享

        // Game posts (is_game 1) hide the like area and the follow icon.
        holder.setGone(R.id.cl_like_area, item.getIs_game() == 1);
        holder.setGone(R.id.iv_focus, item.getIs_game() == 1);
    }

    @Override
    public void onViewDetachedFromWindow(CommunityVideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The bounds check needs size ≥ mPosition + 1. For example, mPosition 4 needs at least
        // five entries before get(4) is called.
        if (mVideoBeans !=null && !mVideoBeans.isEmpty() && mVideoBeans.size() >= holder.mPosition + 1) {
            CommunityPostsDetailBean.DataBean videoBean = mVideoBeans.get(holder.mPosition);
            if (!TextUtils.isEmpty(videoBean.getMv_url())) {
                PreloadManager.getInstance(getContext()).removePreloadTask(videoBean.getMv_url());
            }
        }
    }
}
