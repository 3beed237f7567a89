// Stand-in for the unserved GSYVideoPlayer library: a video player view. It inflates the
// subclass's layout and takes its controls from it by id name (surface_container, thumb, start,
// loading, layout_top, title, back, layout_bottom, current, progress, total, fullscreen,
// bottom_progressbar, lock_screen), making plain ones for any the layout lacks; when the layout has
// no "thumb", the whole layout is the cover shown while no picture plays. Playback goes through
// GSYVideoManager on a TextureView. It can move the video into a full-screen copy of itself (and
// back) or a small floating copy.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int SMALL_ID = View.generateViewId();
    private static final int HIDE_CONTROLS_DELAY = 2500;

    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mTitle = "";
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mShowFullAnimation;
    protected boolean mFullAnimEnd = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mCacheWithPlay;
    protected File mCachePath;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected OrientationUtils mOrientationUtils;

    protected ViewGroup mTextureViewContainer;
    protected View mThumbImageViewLayout;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected View mTopContainer;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected View mBottomContainer;
    protected TextView mCurrentTimeTextView;
    protected SeekBar mProgressBar;
    protected TextView mTotalTimeTextView;
    protected ImageView mFullscreenButton;
    protected ProgressBar mBottomProgressBar;
    protected View mLockScreen;
    protected Surface mSurface;

    private TextureView mTextureView;
    private int mVideoWidth;
    private int mVideoHeight;
    private boolean mTouchingProgressBar;
    private boolean mHidStatusBar;
    private GSYBaseVideoPlayer mNormalPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                mHandler.postDelayed(this, 500);
            }
        }
    };
    private final Runnable mHideControlsTask = this::hideControls;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /** Asks whether to play over a mobile network. */
    protected abstract void showWifiDialog();

    protected void init(Context context) {
        View content = getLayoutId() != 0 ? LayoutInflater.from(context).inflate(getLayoutId(), this, false) : null;
        mTextureViewContainer = find(content, "surface_container");
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        if (content != null) {
            addView(content);
        }
        mThumbImageViewLayout = find(content, "thumb");
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = content;
        }
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        mTopContainer = find(content, "layout_top");
        mTitleTextView = find(content, "title");
        mBackButton = find(content, "back");
        if (mTopContainer == null && (mTitleTextView == null || mBackButton == null)) {
            LinearLayout top = new LinearLayout(context);
            top.setGravity(Gravity.CENTER_VERTICAL);
            top.setBackgroundColor(0x66000000);
            mTopContainer = top;
            addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, 44 * dp, Gravity.TOP));
        }
        if (mBackButton == null) {
            mBackButton = new ImageView(context);
            mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
            mBackButton.setContentDescription("返回");
            ((ViewGroup) mTopContainer).addView(mBackButton, new LinearLayout.LayoutParams(44 * dp, 44 * dp));
        }
        if (mTitleTextView == null) {
            mTitleTextView = new TextView(context);
            mTitleTextView.setTextColor(Color.WHITE);
            mTitleTextView.setSingleLine(true);
            ((ViewGroup) mTopContainer).addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        mBottomContainer = find(content, "layout_bottom");
        mCurrentTimeTextView = find(content, "current");
        mProgressBar = find(content, "progress");
        mTotalTimeTextView = find(content, "total");
        mFullscreenButton = find(content, "fullscreen");
        if (mBottomContainer == null) {
            LinearLayout bottom = new LinearLayout(context);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            bottom.setBackgroundColor(0x66000000);
            bottom.setPadding(8 * dp, 0, 0, 0);
            mBottomContainer = bottom;
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, 40 * dp, Gravity.BOTTOM));
            mCurrentTimeTextView = timeText(context, mCurrentTimeTextView, bottom);
            if (mProgressBar == null) {
                mProgressBar = new SeekBar(context);
                bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            mTotalTimeTextView = timeText(context, mTotalTimeTextView, bottom);
            if (mFullscreenButton == null) {
                mFullscreenButton = new ImageView(context);
                mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
                mFullscreenButton.setContentDescription("全屏");
                bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
            }
        }
        mProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(this);

        mBottomProgressBar = find(content, "bottom_progressbar");
        if (mBottomProgressBar == null) {
            mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, 2 * dp, Gravity.BOTTOM));
        }
        mBottomProgressBar.setMax(100);

        mLoadingProgressBar = find(content, "loading");
        if (mLoadingProgressBar == null) {
            mLoadingProgressBar = new ProgressBar(context);
            addView(mLoadingProgressBar, new LayoutParams(48 * dp, 48 * dp, Gravity.CENTER));
        }
        mStartButton = find(content, "start");
        if (mStartButton == null) {
            mStartButton = new ImageView(context);
            mStartButton.setContentDescription("播放");
            addView(mStartButton, new LayoutParams(56 * dp, 56 * dp, Gravity.CENTER));
        }
        mLockScreen = find(content, "lock_screen");
        if (mLockScreen == null) {
            ImageView lock = new ImageView(context);
            lock.setImageResource(android.R.drawable.ic_lock_lock);
            lock.setContentDescription("锁屏");
            mLockScreen = lock;
            LayoutParams params = new LayoutParams(40 * dp, 40 * dp, Gravity.START | Gravity.CENTER_VERTICAL);
            params.leftMargin = 16 * dp;
            addView(mLockScreen, params);
        }

        mStartButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        mLockScreen.setOnClickListener(this);
        // Only single taps are handled here; the library's own gesture detector also handles a
        // double tap, which pauses or resumes the video.
        android.view.GestureDetector tapDetector = new android.view.GestureDetector(context,
                new android.view.GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        onClickUiToggle(e);
                        return true;
                    }
                });
        mTextureViewContainer.setOnTouchListener((v, event) -> tapDetector.onTouchEvent(event));
        changeUiToNormal();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(View content, String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return content == null || id == 0 ? null : (T) content.findViewById(id);
    }

    private static TextView timeText(Context context, TextView given, ViewGroup parent) {
        if (given != null) {
            return given;
        }
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setText("00:00");
        parent.addView(text, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    // ---- settings (GSYVideoOptionBuilder) ----

    public void setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        // Playing through a cache is not offered: the video streams from its address.
        mCacheWithPlay = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title == null ? "" : title;
        mTitleTextView.setText(mTitle);
        if (mCurrentState != CURRENT_STATE_NORMAL && GSYVideoManager.instance().getListener() != this) {
            mCurrentState = CURRENT_STATE_NORMAL;
            changeUiToNormal();
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        // Only taps reach the player; it has no swipe gestures to switch off.
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    // ---- state ----

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    /** The full-screen copy while there is one, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        View full = activity == null ? null : activity.findViewById(getFullId());
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : this;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mHandler.removeCallbacks(mProgressTask);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                mHandler.post(mProgressTask);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                setStartIcon(false);
                setViewShowState(mStartButton, VISIBLE);
                setViewShowState(mLoadingProgressBar, INVISIBLE);
                setViewShowState(mBottomContainer, VISIBLE);
                mHandler.post(mProgressTask);
                break;
            default:
                // Completed or failed: back to the cover with the play button.
                changeUiToNormal();
                break;
        }
    }

    private void setStartIcon(boolean playing) {
        if (mStartButton == null) {
            return;
        }
        // A start button of the layout keeps its own art; the plain one shows play or pause.
        if (mStartButton.getParent() == this && mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        mStartButton.setContentDescription(playing ? "暂停" : "播放");
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void changeUiToNormal() {
        setStartIcon(false);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setStartIcon(true);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        scheduleHideControls();
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    /** A tap on the picture shows the controls, or hides them when they show. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            return;
        }
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            hideControls();
        } else {
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
            setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
            scheduleHideControls();
        }
    }

    private void scheduleHideControls() {
        mHandler.removeCallbacks(mHideControlsTask);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.postDelayed(mHideControlsTask, HIDE_CONTROLS_DELAY);
        }
    }

    private void hideControls() {
        if (mCurrentState != CURRENT_STATE_PLAYING || mTouchingProgressBar) {
            return;
        }
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                clearFullscreenLayout();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                clearFullscreenLayout();
            }
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            ((ImageView) mLockScreen).setImageResource(mLockCurScreen ? android.R.drawable.ic_lock_idle_lock : android.R.drawable.ic_lock_lock);
            if (mLockCurScreen) {
                setViewShowState(mBottomContainer, INVISIBLE);
                setViewShowState(mStartButton, INVISIBLE);
                setViewShowState(mTopContainer, INVISIBLE);
            }
        }
    }

    private void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                GSYVideoManager.instance().pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                GSYVideoManager.instance().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                if (!CommonUtil.isWifiConnected(getContext())) {
                    showWifiDialog();
                } else {
                    startPlayLogic();
                }
                break;
        }
    }

    // ---- playback ----

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        GSYVideoManager.instance().prepare(this, getContext(), mUrl, mPlayTag, mPlayPosition);
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /** The manager's player is ready. */
    public void onPrepared() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            startAfterPrepared();
        }
    }

    public void startAfterPrepared() {
        GSYVideoManager.instance().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void onAutoCompletion() {
        // Unlike the library, this stub does not pass the end of playback on to the callback set
        // with setVideoAllCallBack; only the UI changes.
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    /** Another video took the player, or all videos were released. */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        removeTextureView();
    }

    public void onError(int what, int extra) {
        // Unlike the library, this stub does not report the failure to the callback set with
        // setVideoAllCallBack; it only frees the player and shows the cover.
        GSYVideoManager.instance().releaseMediaPlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    public void onInfo(int what) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onVideoSizeChanged(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        applyVideoTransform();
    }

    /** The picture's surface was created. */
    public void onSurfaceAvailable(Surface surface) {
    }

    /** A new frame reached the surface. */
    public void onSurfaceUpdated(Surface surface) {
    }

    private void addTextureView() {
        if (mTextureView != null && mTextureView.getParent() == mTextureViewContainer) {
            if (mSurface != null) {
                GSYVideoManager.instance().setSurface(mSurface);
            }
            return;
        }
        mTextureViewContainer.removeAllViews();
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                mSurface = new Surface(texture);
                if (GSYVideoManager.instance().getListener() == GSYBaseVideoPlayer.this) {
                    GSYVideoManager.instance().setSurface(mSurface);
                }
                applyVideoTransform();
                onSurfaceAvailable(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                applyVideoTransform();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (GSYVideoManager.instance().getListener() == GSYBaseVideoPlayer.this) {
                    GSYVideoManager.instance().setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                onSurfaceUpdated(mSurface);
            }
        });
        mTextureViewContainer.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void removeTextureView() {
        mTextureViewContainer.removeAllViews();
        mTextureView = null;
    }

    /** Fits the picture into the view, or crops it to fill the view for the full show type. */
    private void applyVideoTransform() {
        if (mTextureView == null || mVideoWidth == 0 || mVideoHeight == 0) {
            return;
        }
        float viewWidth = mTextureView.getWidth();
        float viewHeight = mTextureView.getHeight();
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float fit = Math.min(viewWidth / mVideoWidth, viewHeight / mVideoHeight);
        float fill = Math.max(viewWidth / mVideoWidth, viewHeight / mVideoHeight);
        // Only the full show type is treated on its own here; every other type, including the
        // library's fixed 16:9 and 4:3 frames and its stretch-to-fill type, falls back to fitting
        // the whole picture.
        float scale = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL ? fill : fit;
        Matrix matrix = new Matrix();
        matrix.setScale(mVideoWidth * scale / viewWidth, mVideoHeight * scale / viewHeight, viewWidth / 2, viewHeight / 2);
        mTextureView.setTransform(matrix);
    }

    private void updateProgress() {
        long duration = GSYVideoManager.instance().getDuration();
        long position = GSYVideoManager.instance().getCurrentPosition();
        int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (!mTouchingProgressBar) {
            mProgressBar.setProgress(percent);
            mCurrentTimeTextView.setText(formatTime(position));
        }
        mBottomProgressBar.setProgress(percent);
        mTotalTimeTextView.setText(formatTime(duration));
    }

    private static String formatTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return seconds >= 3600
                ? String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            mCurrentTimeTextView.setText(formatTime(GSYVideoManager.instance().getDuration() * progress / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        mHandler.removeCallbacks(mHideControlsTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (GSYVideoManager.instance().getListener() == this) {
            GSYVideoManager.instance().seekTo(GSYVideoManager.instance().getDuration() * seekBar.getProgress() / 100);
        }
        scheduleHideControls();
    }

    // ---- full screen and small window ----

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mTitleTextView.setText(from.mTitle);
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mCurrentState = from.mCurrentState;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mCacheWithPlay = from.mCacheWithPlay;
        to.mCachePath = from.mCachePath;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mVideoWidth = from.mVideoWidth;
        to.mVideoHeight = from.mVideoHeight;
    }

    private GSYBaseVideoPlayer newInstance(Context context, boolean fullFlag) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, fullFlag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a public (Context, Boolean) constructor", e);
        }
    }

    /** Hands the playing video (if any) from this view to another copy of the player. */
    private void handOver(GSYBaseVideoPlayer to) {
        if (GSYVideoManager.instance().getListener() == this) {
            GSYVideoManager.instance().setListener(to);
            if (to.mCurrentState != CURRENT_STATE_NORMAL && to.mCurrentState != -1) {
                to.addTextureView();
            }
        }
        mHandler.removeCallbacks(mProgressTask);
        to.setStateAndUi(to.mCurrentState);
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            activity = CommonUtil.scanForActivity(getContext());
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full = newInstance(context, true);
        full.setId(getFullId());
        full.setBackgroundColor(Color.BLACK);
        full.mNormalPlayer = this;
        cloneParams(this, full);
        full.mIfCurrentIsFullscreen = true;
        if (statusBar && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.mHidStatusBar = true;
        }
        if (actionBar && activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mRotateViewAuto || mLockLand) {
            full.mOrientationUtils = new OrientationUtils(activity, mLockLand, mRotateViewAuto);
        }
        if (mShowFullAnimation) {
            full.mFullAnimEnd = false;
            full.setAlpha(0f);
            full.animate().alpha(1f).setDuration(300).withEndAction(() -> full.mFullAnimEnd = true);
        }
        handOver(full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Leaves full screen, once the window has turned back to portrait. */
    protected void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(this::backToNormal, delay);
        }
    }

    /** Takes the full-screen copy away and gives the video back to the list's player. */
    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View fullView = content.findViewById(getFullId());
        GSYBaseVideoPlayer full = fullView instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) fullView : null;
        GSYBaseVideoPlayer normal = full != null && full.mNormalPlayer != null ? full.mNormalPlayer : this;
        if (full != null) {
            if (full.mOrientationUtils != null) {
                full.mOrientationUtils.releaseListener();
                full.mOrientationUtils = null;
            }
            cloneParams(full, normal);
            full.handOver(normal);
            content.removeView(full);
            if (full.mHidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        if (activity.getActionBar() != null) {
            activity.getActionBar().show();
        }
        normal.mIfCurrentIsFullscreen = false;
        normal.setStateAndUi(normal.mCurrentState);
        if (normal.mVideoAllCallBack != null) {
            normal.mVideoAllCallBack.onQuitFullscreen(normal.mUrl, normal.mTitle, normal);
        }
    }

    /** Shows the video in a small window of the given size at the bottom right of the activity. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean showActionBar, boolean removeStatusBar) {
        // The small window stays where it is placed; the library lets the user drag its small
        // window by touch.
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(SMALL_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer small = newInstance(getContext(), false);
        small.setId(SMALL_ID);
        small.setBackgroundColor(Color.BLACK);
        small.mNormalPlayer = this;
        cloneParams(this, small);
        // The window sits inside the activity's content, so the bars never cover it.
        content.addView(small, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        handOver(small);
        return small;
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.removeCallbacks(mHideControlsTask);
        super.onDetachedFromWindow();
    }
}
