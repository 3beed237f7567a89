/*
 * Controls one short-video item for the player library: it inflates a cover image, a play icon and
 * a fullscreen button, and it reacts to the player's state callbacks. After attach() supplies the
 * ControlWrapper, a tap toggles playback. onTouchEvent turns a small-movement touch into
 * performClick, which calls the click listener set in the constructor. On entering the playing
 * state, it waits briefly, reads the video size and shows the fullscreen button only for
 * landscape-like aspect ratios.
 */
package com.dranoren.dkwgames.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranoren.dkwgames.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class TikTokView extends FrameLayout implements IControlComponent  {

    private final ImageView thumb;
    private final ImageView mPlayBtn;

    private final LinearLayout ll_fullscreen;
    private ControlWrapper mControlWrapper;
    private int mScaledTouchSlop;

    /**
     * Where the current touch began, kept between ACTION_DOWN and ACTION_UP.
     */
    private int mStartX, mStartY;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        ll_fullscreen = findViewById(R.id.ll_fullscreen);
        // Does nothing until attach() has supplied the wrapper.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });

        // The platform's minimum distance for a gesture to count as a move rather than a tap.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public ControlWrapper getControlWrapper() {
        return mControlWrapper;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                // Returning true for the down event is what makes this view receive the matching
                // ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                // A release counts as a tap only if the finger moved less than the slop on both
                // axes. A swipe falls through to return false and is not consumed.
                if (Math.abs(endX - mStartX) < mScaledTouchSlop && Math.abs(endY - mStartY) < mScaledTouchSlop) {
                    performClick();
                }
        }
        return false;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean b, Animation animation) {

    }

    @Override
    public void onPlayStateChanged(int state) {
        // The cover shows while idle and hides once playback starts. The play icon appears only on
        // pause. Error and prepared are only logged.
        switch (state) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                thumb.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                thumb.setVisibility(View.GONE);
                mPlayBtn.setVisibility(View.GONE);

                // The fullscreen button is re-evaluated each time playback starts or resumes.
                handleFullscreenBtn();
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                thumb.setVisibility(View.GONE);
                mPlayBtn.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + hashCode());
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    private void handleFullscreenBtn() {
        // 先延迟一小段时间，让视频有机会加载 metadata
        new Handler().postDelayed(() -> {
            // The size array is read as width at index 0 and height at index 1.
            int[] videoSize = mControlWrapper.getVideoSize();
            float aspectRatio = 0;
            // Either dimension being zero means the size is still unknown. This also prevents
            // dividing by zero.
            if (videoSize[0] != 0 && videoSize[1] != 0) {
                aspectRatio = (float) videoSize[0] / videoSize[1];
            }
            if (aspectRatio == 0) {
                // 视频尺寸仍为0，默认为横屏（显示）
                updateFullscreenButton(1.77f);
            } else {
                updateFullscreenButton(aspectRatio);
            }
        }, 300);
    }

    private void updateFullscreenButton(float aspectRatio) {
        // Example: 1920x1080 gives about 1.78 and shows the button, while 1080x1920 gives 0.5625
        // and hides it. Ratios of 3.0 and above also hide it.
        boolean isLandscape = aspectRatio > 1.2f && aspectRatio < 3.0f; // 排除异常值
        if (ll_fullscreen != null) {
            ll_fullscreen.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
        }
    }
}
