/*
 * Plays videos inside a RecyclerView with one VideoView, which startPlay moves into the player
 * container of the chosen row; positions are counted across the whole concatenated list. When
 * scrolling stops, autoPlayVideo picks the first fully visible video row and either plays it or
 * asks about mobile data. A row that scrolls out while not in full screen releases playback.
 * mCurPos tracks the playing row and mLastPos the row that was playing when the player last went
 * idle; resume uses mLastPos with the saved url and title to start it again.
 */
package com.dranoren.dkwgames.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.dkplayer.bean.VideoBean;
import xyz.doikki.dkplayer.util.Utils;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * VideoViewListHelper for a list built from a ConcatAdapter: one shared VideoView moves into the
 * player_container of the playing item. Positions are positions in the whole concatenated list;
 * the url and title come with each play request (autoplay reads them from the item's holder).
 */
public class VideoViewConcatListHelper {

    private final Activity mActivity;
    private final RecyclerView mRecyclerView;
    private List<VideoBean> mVideos = new ArrayList<>();
    private VideoView mVideoView;
    private TitleView mTitleView;
    private StandardVideoController mController;
    /**
     * Position of the row holding the VideoView, or -1 when nothing is playing.
     */
    private int mCurPos = -1;
    /**
     * Copied from mCurPos when the player reports STATE_IDLE; until then it stays -1, which makes
     * resume do nothing.
     */
    private int mLastPos = -1;
    private String mLastUrl;
    private String mLastTitle;

    public VideoViewConcatListHelper(Activity activity, RecyclerView recyclerView) {
        mActivity = activity;
        mRecyclerView = recyclerView;
        initVideoView();
    }

    public void setVideos(List<VideoBean> videos) {
        mVideos = videos;
    }

    private void initVideoView() {
        mVideoView = new VideoView(mActivity);
        mVideoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Detaching here leaves the row's container without the player, so the next
                // startPlay can add the view to another row.
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(mActivity);
        mController.addControlComponent(new ErrorView(mActivity));
        mController.addControlComponent(new CompleteView(mActivity));
        mTitleView = new TitleView(mActivity);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(mActivity));
        mController.addControlComponent(new GestureView(mActivity));
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);

        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout container = view.findViewById(R.id.player_container);
                // Only the row whose container holds the VideoView as its first child triggers a
                // release, and a full-screen player keeps playing even when its row scrolls away.
                if (container != null && container.getChildAt(0) == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Auto-play is tried only once scrolling settles, not on each scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo();
                }
            }
        });
    }

    /**
     * 自动播放第一个完整可见、带视频的项
     */
    private void autoPlayVideo() {
        // Children are visited in layout order, top to bottom.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            Object tag = mRecyclerView.getChildAt(i).getTag();
            if (!(tag instanceof IndexGameVideoViewHolder)) {
                continue;
            }
            IndexGameVideoViewHolder holder = (IndexGameVideoViewHolder) tag;
            if (holder.mPlayerContainer == null || TextUtils.isEmpty(holder.videoUrl)
                    || holder.mPlayerContainer.getVisibility() != View.VISIBLE) {
                continue;
            }
            Rect rect = new Rect();
            holder.mPlayerContainer.getLocalVisibleRect(rect);
            // A local visible rect that starts at 0 and ends at the container height means no part
            // is cut off at the top or bottom.
            if (rect.top == 0 && rect.bottom == holder.mPlayerContainer.getHeight()) {
                // Off Wi-Fi with the choice still unasked, a dialog decides; on Wi-Fi or after
                // consent it plays; after a refusal nothing happens.
                if (!CommonUtil.isWifiConnected(mActivity) && SharedPerferenceModul.getUseMobileDataState() == DkwConstants.AUTO_PLAY_NOT_ASK) {
                    showWifiDialog(holder.mPosition, holder.videoUrl, holder.title);
                } else if (CommonUtil.isWifiConnected(mActivity) || SharedPerferenceModul.getUseMobileDataState() == DkwConstants.AUTO_PLAY_AGREE) {
                    startPlay(holder.mPosition, holder.videoUrl, holder.title);
                }
                // Later rows are not tried, even if this one did not start.
                return;
            }
        }
    }

    /**
     * 子适配器中的位置换算成整个列表中的位置；找不到该子适配器时原样返回
     */
    public int convertLocalToGlobalPosition(RecyclerView.Adapter<?> localAdapter, int localPosition) {
        if (!(mRecyclerView.getAdapter() instanceof ConcatAdapter)) {
            return localPosition;
        }
        int offset = 0;
        // Sums the item counts of the adapters before the matching one; e.g. with adapters of 3
        // and 5 items, local position 2 in the second gives 3 + 2 = 5. Without a ConcatAdapter, or
        // when localAdapter is not in it, the local position comes back unchanged.
        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : ((ConcatAdapter) mRecyclerView.getAdapter()).getAdapters()) {
            if (adapter == localAdapter) {
                return offset + localPosition;
            }
            offset += adapter.getItemCount();
        }
        return localPosition;
    }

    public void startPlay(int position, String url, String title) {
        // Requesting the row that is already playing, or passing an empty url, does nothing.
        if (mCurPos == position || TextUtils.isEmpty(url)) {
            return;
        }
        if (mCurPos != -1) {
            // The current playback is released before the view holder is looked up, so a position
            // with no laid-out holder still ends the old video.
            releaseVideoView();
        }
        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and other
        // view types are refused as well.
        if (!(viewHolder instanceof IndexGameVideoViewHolder)) {
            return;
        }
        IndexGameVideoViewHolder holder = (IndexGameVideoViewHolder) viewHolder;
        mVideoView.setUrl(url);
        mTitleView.setTitle(title);
        if (holder.mPrepareView != null) {
            // The row's own prepare view joins the shared controller for this playback.
            mController.addControlComponent(holder.mPrepareView, true);
        }
        Utils.removeViewFormParent(mVideoView);
        // Index 0 places the player beneath the container's other children.
        holder.mPlayerContainer.addView(mVideoView, 0);
        // Registered under the tag "list" with the shared VideoViewManager.
        VideoViewManager.instance().add(mVideoView, "list");
        mVideoView.start();
        mCurPos = position;
        mLastUrl = url;
        mLastTitle = title;
    }

    public void pause() {
        releaseVideoView();
    }

    public void resume() {
        if (mLastPos == -1) {
            return;
        }
        // resume never shows the mobile data dialog; without Wi-Fi or earlier consent it stays
        // stopped.
        if (CommonUtil.isWifiConnected(mActivity) || SharedPerferenceModul.getUseMobileDataState() == DkwConstants.AUTO_PLAY_AGREE) {
            startPlay(mLastPos, mLastUrl, mLastTitle);
        }
    }

    private void showWifiDialog(int position, String url, String title) {
        if (!NetworkUtils.isAvailable(mActivity)) {
            ToastUtil.showToast(mActivity, "当前找不到网络");
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setMessage("您当前正在使用移动网络，继续播放将消耗流量")
                .setPositiveButton("继续播放", (dialog, which) -> {
                    // Saving consent lets later auto-plays on mobile data start without asking.
                    SharedPerferenceModul.saveUseMobileDataState(DkwConstants.AUTO_PLAY_AGREE);
                    dialog.dismiss();
                    startPlay(position, url, title);
                })
                .setNegativeButton("停止播放", (dialog, which) -> {
                    // Saving the refusal keeps autoPlayVideo from starting or asking again on
                    // mobile data.
                    SharedPerferenceModul.saveUseMobileDataState(DkwConstants.AUTO_PLAY_REFUSE);
                    ToastUtil.showToast("已关闭自动播放，可在'设置 -> 播放设置'页面重新打开");
                    dialog.dismiss();
                })
                .create().show();
    }

    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        // The orientation is set back to portrait whenever it is anything else.
        if (mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Cleared here as well as in the idle listener, so startPlay sees nothing playing right
        // after a release.
        mCurPos = -1;
    }

    public static List<VideoBean> getVideoInfo1(List<RowsBean> rowsBeans) {
        return VideoViewListHelper.getVideoInfo1(rowsBeans);
    }
}
