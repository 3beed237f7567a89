/*
 * Wraps the StandardGSYVideoPlayer with its own layout and a cover image. The cover stays visible
 * until the video surface draws, and automatic state changes hide the controls unless the user has
 * touched the player. The cover's source is remembered in one of three fields (URL, resource id or
 * file path), so startWindowFullscreen can reload the same cover on the fullscreen copy, checking
 * URL first, then id, then path. byStartedClick records user interaction: a tap or seek-bar touch
 * sets it, changeUiToNormal clears it, and while it is false the buffering and playing states hide
 * the bottom bar and start button. The mobile-network warning is a dialog that first checks
 * connectivity.
 */
package com.dranoren.dkwgames.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;

/**
 * 播放结束显示封面的
 * <p>
 *
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /**
     * Found in init from the thumbImage view of the custom layout.
     */
    ImageView mCoverImage;

    String mCoverOriginUrl;

    String mCoverOriginPath;

    /**
     * Zero means no resource cover was set; startWindowFullscreen relies on this.
     */
    int mCoverOriginId = 0;

    int mDefaultRes;

    /**
     * True after the user taps the player or drags the seek bar. It stops the playing states from
     * hiding the controls the user just revealed.
     */
    protected boolean byStartedClick;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Must follow super.init, which inflates the layout returned by getLayoutId. The cover
        // layout is forced visible for state -1, the normal state and the error state.
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        //初始状态下显示封面布局
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

    }

    /**
     * Records the URL and default resource for the fullscreen copy. The same res is passed for
     * both of the helper's drawable arguments.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        GlideUtils.setHorizontalPictureChangeHolder(getContext(),mCoverImage, url, res, res, ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * 代码添加封面
     */
    public void loadCoverImageBy(int id, int res) {
        mCoverOriginId = id;
        mDefaultRes = res;
        mCoverImage.setImageResource(id);
    }

    /**
     * 代码添加封面
     */
    public void loadCoverImageBy(String imagePath, int res) {
        mCoverOriginPath = imagePath;
        mDefaultRes = res;
        mCoverImage.setImageURI(Uri.fromFile(new File(imagePath)));
    }

    /**
     * 全屏后，其他配置的复制
     *
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both casts assume the fullscreen and normal players are this class, which holds because
        // startWindowFullscreen creates the copy from this type.
        SampleCoverVideo sf = (SampleCoverVideo) from;
        SampleCoverVideo st = (SampleCoverVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    /**
     * 全屏播放
     *
     * @param context
     * @param actionBar 是否有actionBar，有的话需要隐藏
     * @param statusBar 是否有状态栏，有的话需要隐藏
     * @return
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Only one cover is reloaded. If both a URL and an id were set, the URL wins.
        SampleCoverVideo gsyBaseVideoPlayer = (SampleCoverVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        if (mCoverOriginUrl != null) {
            gsyBaseVideoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        } else if (mCoverOriginId != 0) {
            gsyBaseVideoPlayer.loadCoverImageBy(mCoverOriginId, mDefaultRes);
        } else if (mCoverOriginPath != null) {
            gsyBaseVideoPlayer.loadCoverImageBy(mCoverOriginPath, mDefaultRes);
        }
        return gsyBaseVideoPlayer;
    }

    /**
     * 列表中切换到小屏
     *
     * @param paramsCopy      小屏的尺寸
     * @param showActionBar   是否有actionbar，有的话小屏需要增高高度
     * @param removeStatusBar 是否有状态bar，有的话小屏不能切换到原来的位置
     * @return
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point paramsCopy, boolean showActionBar, boolean removeStatusBar) {
        SampleCoverVideo gsyBaseVideoPlayer = (SampleCoverVideo) super.showSmallVideo(paramsCopy, showActionBar, removeStatusBar);
        // The small player's start button is hidden and its field nulled, so later code on that
        // player cannot show it again.
        gsyBaseVideoPlayer.mStartButton.setVisibility(GONE);

        gsyBaseVideoPlayer.mStartButton = null;
        return gsyBaseVideoPlayer;
    }

    /**
     * 退出全屏，主要用于返回键
     */
    @Override
    protected void clearFullscreenLayout() {
        // Returns early until the fullscreen enter animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;

        int delay = 0;

        if (mOrientationUtils != null) {
            // backToProtVideo returns how long to wait for the screen to rotate back. That wait
            // delays backToNormal below.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        //不使用全屏动画时不延迟
        if (!mShowFullAnimation) {
            delay = 0;
        }
        // Finds the fullscreen player in the activity's content view by its full-screen id and
        // marks it as no longer fullscreen.
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View gsyVideoPlayer = vp.findViewById(getFullId());
        if (gsyVideoPlayer != null) {
            ((SampleCoverVideo) gsyVideoPlayer).mIfCurrentIsFullscreen = false;
        }
        // With no rotation wait and no animation, backToNormal runs immediately; otherwise it runs
        // after the delay.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Hides the cover once a frame has been drawn, so the cover stays up until real video is
        // shown.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Ignores any request to hide the cover layout through this method, so base-class state
        // changes cannot hide it. Only the surface callbacks hide it, by calling setVisibility
        // directly.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With a texture renderer, the cover waits for onSurfaceUpdated. Other renderers hide it
        // as soon as the surface exists.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    public ImageView getCoverImageView() {
        return mCoverImage;
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen a tap only shows the lock button and does not toggle the other
        // controls or set byStartedClick.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        byStartedClick = true;
        super.onClickUiToggle(e);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        byStartedClick = false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Preparing hides the controls whether or not the user has interacted.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // Controls stay visible only if the user revealed them by tapping or seeking.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // After preparation, only the thin bottom progress bar stays visible.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        //显示底部进度
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Seeking counts as user interaction, so the controls stay visible while the user drags.
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    protected void showWifiDialog() {
        // The current player may be the fullscreen copy, so the dialog starts playback on
        // whichever player is showing.
        GSYBaseVideoPlayer gsyVideoPlayer = getCurrentPlayer();
        showWifiDialog(gsyVideoPlayer, getContext());
    }

    private void showWifiDialog(final GSYBaseVideoPlayer gsyVideoPlayer, Context context) {
        // With no network at all, only a toast is shown and playback does not start.
        if (!NetworkUtils.isAvailable(context)) {
            ToastUtil.showLongToast("当前找不到网络");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("您当前正在使用移动网络，继续播放将消耗流量");
        builder.setPositiveButton("继续播放", (dialog, which) -> {
            dialog.dismiss();
            // Continue starts playback on the captured player. Stop only closes the dialog.
            gsyVideoPlayer.startPlayLogic();
        });
        builder.setNegativeButton("停止播放", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }
}
