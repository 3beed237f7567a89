/*
 * Keeps one shared VideoView that moves between the player containers of list rows, so the
 * RecyclerView plays at most one clip at a time. When scrolling stops, the first row whose player
 * container is fully on screen is started, subject to a Wi-Fi check and a saved mobile-data choice
 * that may bring up a dialog. When the playing row detaches outside full screen, or pause() is
 * called, the player is released. mCurPos tracks the adapter position now holding the player, and
 * mLastPos holds the position that resume() restarts. The VideoBean list given to setVideos must
 * be indexed like the adapter, and the static getVideoInfo methods build such lists from the app's
 * beans.
 */
package com.dranoren.dkwgames.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.IndexGameVideoViewHolder;
import com.dranoren.dkwgames.bean.ActivityZoneMultipleBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.GdtPicturesMultipleBean;
import com.dranoren.dkwgames.bean.IndexHotBean;
import com.dranoren.dkwgames.bean.RecentlyNewGameBean;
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
import xyz.doikki.videoplayer.util.L;

public class VideoViewListHelper  {
    /**
     * Playback items indexed by adapter position; startPlayAfterWifiCheck reads the entry at the
     * requested position, so this list's order must match the adapter's.
     */
    protected List<VideoBean> mVideos = new ArrayList<>();
    protected RecyclerView mRecyclerView;
    protected VideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected TitleView mTitleView;

    /**
     * Adapter position whose row currently hosts the player, or -1 when none; set only after a
     * successful start, and cleared by releaseVideoView and by the idle-state callback.
     */
    protected int mCurPos = -1;
    /**
     * Starts at -1 because the initializer copies mCurPos at construction; afterwards it is
     * written only in the STATE_IDLE callback, where it takes the position that was playing.
     */
    protected int mLastPos = mCurPos;

    private Activity mActivity;

    /**
     * The player and both list listeners are created right here, so the RecyclerView must already
     * be non-null.
     */
    public VideoViewListHelper(Activity activity, RecyclerView recyclerView) {
        mActivity = activity;
        mRecyclerView = recyclerView;
        initVideoView();
    }

    /**
     * The list is stored as given; with null, startPlayAfterWifiCheck returns without playing
     * anything.
     */
    public void setVideos(List<VideoBean> videos) {
        mVideos = videos;
    }

    protected void initVideoView() {
        mVideoView = new VideoView(mActivity);
        mVideoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    // Pulling the player out of its row keeps a recycled row from carrying a stale
                    // player, and moving the position into mLastPos is what lets resume() restart
                    // it later.
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        // ErrorView, CompleteView and TitleView are kept as fields; the title view is updated for
        // each clip in startPlayAfterWifiCheck.
        mController = new StandardVideoController(mActivity);
        mErrorView = new ErrorView(mActivity);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(mActivity);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(mActivity);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(mActivity));
        GestureView gestureView = new GestureView(mActivity);
        mController.addControlComponent(gestureView);
        //不根据屏幕方向自动进入/退出全屏
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController); //设置控制器


        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            /**
             * 当itemView和RecyclerView分离的时候回调
             * 在这里判断如果是正在播放的itemView，则回收VideoView，并更新控制器的状态
             */
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a player_container are ignored; the player is only ever inserted at
                // child index 0 of that container, which is why index 0 is the one checked.
                FrameLayout frameLayout = (FrameLayout)view.findViewById(R.id.player_container);
                if (frameLayout == null) return;
                View v = frameLayout.getChildAt(0);
                // Only the row that hosts this player triggers a release, and a full-screen player
                // keeps running when its row scrolls away.
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });

        //列表停止滑动时，自动播放第一个完整可见的视频
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only once scrolling settles avoids starting and releasing clips for every
                // row that passes by.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

            /**
             * 遍历RecyclerView的itemView
             */
            private void autoPlayVideo(RecyclerView recyclerView) {
                if (recyclerView == null) {
                    return;
                }
                // Children are visited in layout order and the first fully visible container wins;
                // e.g. if child 0's container reports a visible rect starting at 40 (partly off
                // the top) and child 1's spans 0 to its height, child 1's position plays.
                int count = recyclerView.getChildCount();
                L.d("ChildCount:" + count);
                for (int i = 0; i < count; i++) {
                    View itemView = recyclerView.getChildAt(i);
                    if (itemView != null) {
                        // Each child's tag is cast to IndexGameVideoViewHolder, so rows of this
                        // list must carry that holder, or no tag, as their tag.
                        IndexGameVideoViewHolder viewHolder = (IndexGameVideoViewHolder) itemView.getTag();
                        if (viewHolder != null && viewHolder.mPlayerContainer != null) {
                            Rect rect = new Rect();
                            viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
                            int videoHeight = viewHolder.mPlayerContainer.getHeight();
                            // A container is fully visible only when its local visible rect spans
                            // exactly 0 to its full height; any clipping at the top or bottom
                            // fails this test.
                            if (rect.top == 0 && rect.bottom == videoHeight) {
                                startPlayWithWifiCheck(viewHolder.mPosition);
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Releasing sends the player to idle, and that callback is what records mLastPos for resume().
     */
    public void pause() {
        releaseVideoView();
    }

    public void resume() {
        if (mLastPos == -1) return;
        // Resuming needs Wi-Fi or an earlier agreement to mobile data; unlike auto-play, it never
        // shows the dialog.
        if (CommonUtil.isWifiConnected(mActivity) || SharedPerferenceModul.getUseMobileDataState() == DkwConstants.AUTO_PLAY_AGREE){
            startPlay(mLastPos);
        }
    }

    /**
     * 播放
     */
    public void startPlay(int position) {
        // Goes straight to playback, skipping both network checks.
        startPlayAfterWifiCheck(position);
    }


    /**
     * 播放
     * @param position
     */
    private void startPlayWithWifiCheck(int position) {
        // Choice table: off Wi-Fi with state NOT_ASK shows the dialog; on Wi-Fi or with AGREE it
        // plays; off Wi-Fi with any other state, e.g. REFUSE, does nothing.
        if (!CommonUtil.isWifiConnected(mActivity) && SharedPerferenceModul.getUseMobileDataState() == DkwConstants.AUTO_PLAY_NOT_ASK) {
            showWifiDialog(mActivity, position);
            return;
        }
        if (CommonUtil.isWifiConnected(mActivity) || SharedPerferenceModul.getUseMobileDataState() == DkwConstants.AUTO_PLAY_AGREE) {
            startPlayAfterWifiCheck(position);
        }
    }

    private void startPlayAfterWifiCheck(int position) {
        // Asking for the position already playing is a no-op, so repeated scroll-idle events do
        // not restart the clip.
        if (mCurPos == position) return;
        // The list must hold at least position + 1 entries; e.g. position 3 needs four.
        if (mVideos == null || mVideos.size() < position + 1) {
            return;
        }
        // The previous clip is released before the shared player is pointed at the new url.
        if (mCurPos != -1) {
            releaseVideoView();
        }

        // Url and title are set before the row lookup; if the row has no bound holder, the method
        // returns without starting and mCurPos stays as it was.
        VideoBean videoBean = mVideos.get(position);
        mVideoView.setUrl(videoBean.getUrl());
        mTitleView.setTitle(videoBean.getTitle());

        try {
            IndexGameVideoViewHolder viewHolder = (IndexGameVideoViewHolder) mRecyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder == null) {
                return;
            }

            //把列表中预置的PrepareView添加到控制器中，注意isPrivate此处只能为true。
            if (viewHolder.mPrepareView != null) {
                mController.addControlComponent(viewHolder.mPrepareView, true);
            }
            // A View can have only one parent, so the player is detached from its previous row
            // before being added here.
            Utils.removeViewFormParent(mVideoView);
            viewHolder.mPlayerContainer.addView(mVideoView, 0);

            //播放之前将VideoView添加到VideoViewManager以便在别的页面也能操作它
            VideoViewManager.instance().add(mVideoView, "list");
            //开始播放
            mVideoView.start();
            // Set only after start() returns, so an exception above leaves mCurPos unchanged.
            mCurPos = position;
        } catch (Exception e) {
            LogUtil.e("VideoViewListHelper startPlayAfterWifiCheck() Exception: " + e.getMessage());
        }
    }

    private void showWifiDialog(Context context, final int position) {
        // With no network at all, a toast replaces the dialog and nothing plays.
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, "当前找不到网络", Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage("您当前正在使用移动网络，继续播放将消耗流量");
        dialog.setPositiveButton("继续播放", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dia, int which) {
                // Saving AGREE makes later auto-plays on mobile data start without asking again.
                SharedPerferenceModul.saveUseMobileDataState(DkwConstants.AUTO_PLAY_AGREE);
                dia.dismiss();

                startPlayAfterWifiCheck(position);
            }
        });
        dialog.setNegativeButton("停止播放", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dia, int which) {
                // After REFUSE, auto-play on mobile data neither plays nor asks, while on Wi-Fi it
                // still plays.
                SharedPerferenceModul.saveUseMobileDataState(DkwConstants.AUTO_PLAY_REFUSE);
                ToastUtil.showToast("已关闭自动播放，可在'设置 -> 播放设置'页面重新打开");
                dia.dismiss();
            }
        });
        dialog.create().show();
    }

    /**
     * 释放VideoView
     */
    private void releaseVideoView() {
        // After the player is released, full screen is left and portrait orientation restored, so
        // the next clip starts from the normal list layout.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (mActivity.getRequestedOrientation() !=  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }



    /**
     * Yields one VideoBean per row so indices line up with the adapter; rows whose is_mv is not 1
     * get an empty url, and this empty url is written back into the given beans too.
     */
    public static List<VideoBean> getVideoInfo1(List<RowsBean> rowsBeans){
        List<VideoBean> videos = new ArrayList<>();
        for (RowsBean gameInfo : rowsBeans) {
            if (gameInfo.getIs_mv() != 1) {
                gameInfo.setMv_url("");
            }
            videos.add(new VideoBean(gameInfo.getName(), gameInfo.getPicture(), gameInfo.getMv_url()));
        }
        return videos;
    }

    /**
     * 首页MV视频列表
     */
    public static List<VideoBean> getVideoInfo2(List<IndexHotBean.DataBean> hotRowsBeans){
        // Maps each hot item's title, image and mv field one to one, keeping list order.
        List<VideoBean> videos = new ArrayList<>();
        for (IndexHotBean.DataBean gameInfo : hotRowsBeans) {
            videos.add(new VideoBean(gameInfo.getTitle(), gameInfo.getImg(), gameInfo.getMv()));
        }
        return videos;
    }

    /**
     * 最新游戏列表
     */
    public static List<VideoBean> getVideoInfo3(List<RecentlyNewGameBean.DataBean> dataBeans){
        // One entry per game, in input order, using its name, picture and mv_url.
        List<VideoBean> videos = new ArrayList<>();
        for (RecentlyNewGameBean.DataBean gameInfo : dataBeans) {
            videos.add(new VideoBean(gameInfo.getName(), gameInfo.getPicture(), gameInfo.getMv_url()));
        }
        return videos;
    }

    /**
     * Uses the post's mv_cover as the picture, one entry per post.
     */
    public static List<VideoBean> getVideoInfo4(List<CommunityPostsDetailBean.DataBean> posts){
        List<VideoBean> videos = new ArrayList<>();
        for (CommunityPostsDetailBean.DataBean post : posts) {
            videos.add(new VideoBean(post.getTitle(), post.getMv_cover(), post.getMv_url()));
        }
        return videos;
    }

    /**
     * 广点通视频信息（封面、播放地址）
     */
    public static List<VideoBean> getVideoInfo5(List<GdtPicturesMultipleBean> gdtVideoInfo){
        // These entries carry an empty title, so the title view shows nothing for them.
        List<VideoBean> videos = new ArrayList<>();
        for (GdtPicturesMultipleBean gdtInfo : gdtVideoInfo) {
            videos.add(new VideoBean("", gdtInfo.getPicture(), gdtInfo.getMvUrl()));
        }
        return videos;
    }

    /**
     * Reads image and url from each item's content, which therefore must be non-null for every
     * item.
     */
    public static List<VideoBean> getVideoInfo6(List<ActivityZoneMultipleBean> azb){
        List<VideoBean> videos = new ArrayList<>();
        for (ActivityZoneMultipleBean azbChild : azb) {
            videos.add(new VideoBean("", azbChild.getContent().getImg(), azbChild.getContent().getMv()));
        }
        return videos;

    }

}
