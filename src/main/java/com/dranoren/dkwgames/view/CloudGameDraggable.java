/*
 * Makes a floating window draggable and, on release, slides it to the nearer screen edge, then
 * tucks the ball image partly past that edge and dims the window. onTouch drives everything: down
 * restores full opacity and stops running animations, move keeps the grabbed point under the
 * finger, and up starts a 500 ms snap. When the snap ends, the code either waits five seconds to
 * hide the open control panel or tucks the ball at once. The AtomicBoolean shared with the caller
 * says whether the panel is open, and the delayed hide clears it. Animator fields are kept so that
 * a new touch or endHidePanelAnimator can stop them.
 */
package com.dranoren.dkwgames.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.LogUtil;
import com.hjq.xtoast.draggable.BaseDraggable;

import java.util.concurrent.atomic.AtomicBoolean;

public class CloudGameDraggable extends BaseDraggable {
    /**
     * Panel-open flag shared with the caller. It is read when the horizontal snap ends and set to
     * false when the delayed hide runs.
     */
    private AtomicBoolean isPanelVisible;
    ValueAnimator paddingAnimator;
    ValueAnimator horizontalAnimator;
    ValueAnimator hidePanelAnimator;
    /**
     * Vertical offset used by the last horizontal snap. The delayed hide reuses it to pin the ball
     * to the right edge at the same height.
     */
    float y;
    // 按下时的坐标
    private float mViewDownX;
    private float mViewDownY;
    /**
     * Returned from ACTION_UP. When it is false, the up event is left unconsumed, so a plain tap
     * on an opaque window still reaches the view.
     */
    private boolean mMoveTouch;
    // 0 水平，1 垂直
    private int mOrientation = 0;
    private boolean isShowGift;


    /**
     * Keeps the caller's flag instance, so changes made here are visible to the caller and changes
     * made there are visible here.
     */
    public CloudGameDraggable(AtomicBoolean isPanelVisible) {
        this.isPanelVisible = isPanelVisible;
        new CloudGameDraggable();
    }

    public CloudGameDraggable() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                hideGiftNews();
                mViewDownX = event.getX();
                mViewDownY = event.getY();
                mMoveTouch = false;
                // A touch that starts on a dimmed window, or with no window at all, counts as a
                // move from the start. Its up is then consumed, so the first tap on a tucked ball
                // only revives the ball.
                if (isHideState()) {
                    mMoveTouch = true;
                }
                // Full alpha and zero padding are restored before the window parameters are
                // pushed. This also makes isHideState false for the next down.
                operateBeforeActionDown();
                updateLocation();
                LogUtil.e("ValueAnimator", "onTouch ACTION_DOWN");
                // Each in-flight animator is paused and its reference dropped, so it cannot keep
                // moving, tucking or hiding the window while the finger drags it.
                if (horizontalAnimator != null && horizontalAnimator.isRunning()) {
                    horizontalAnimator.pause();
                    horizontalAnimator = null;
                }
                if (paddingAnimator != null && paddingAnimator.isStarted()) {
                    paddingAnimator.pause();
                    paddingAnimator = null;
                }
                if (hidePanelAnimator != null && hidePanelAnimator.isStarted()) {
                    hidePanelAnimator.pause();
                    hidePanelAnimator = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                hideGiftNews();
                // Raw screen coordinates minus the invisible offsets give a position in window
                // space. Subtracting the down offset keeps the grabbed point fixed: raw x 300 with
                // offset 0 and down x 40 puts the window at x 260.
                float moveX = event.getRawX() - getWindowInvisibleWidth();
                float moveY = event.getRawY() - getWindowInvisibleHeight();
                updateLocation(moveX - mViewDownX, moveY - mViewDownY);

                // 判断是否产生移动，满足以下条件：
                // 1. 没有移动过
                // 2. 手指按下和当前的坐标不一致
                if (!mMoveTouch && isTouchMove(mViewDownX, event.getX(), mViewDownY, event.getY())) {
                    mMoveTouch = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float upX = event.getRawX() - getWindowInvisibleWidth();
                float upY = event.getRawY() - getWindowInvisibleHeight();
                LogUtil.e("ValueAnimator", "onTouch ACTION_UP");
                switch (mOrientation) {
                    case 0:
                        // 水平滑动
                        float start = 0;
                        float end = 0;
                        boolean isLeft = true;
                        end = getWindowWidth();
                        // Example with a window width of 1080: an up at x 400 is below 540, so the
                        // snap goes left, and with a down x of 40 the animation runs from 360 to
                        // -40. An up at x 700 goes right, toward 1080 - 40.
                        if (upX < end / 2f) {
                            // 左侧
                            start = upX;
                            end = 0;
                            isLeft = true;
                        } else {
                            // 右侧
                            start = upX;
                            isLeft = false;
                        }
                        startHorizontalAnimation(start - mViewDownX, end - mViewDownX, upY - mViewDownY, isLeft);
                        break;
                    case 1:
                        // 垂直滑动
                        float endY = 0;
                        if (upY < getWindowHeight() / 2f) {
                            // 上侧
                            endY = 0;
                        } else {
                            // 下侧
                            endY = getWindowHeight();
                        }
                        startVerticalAnimation(upX - mViewDownX, upY - mViewDownY, endY);
                        break;
                }
                // The gesture is consumed only if it was a drag or began in the dimmed state.
                return mMoveTouch;
            }
        }
        return false;
    }

    /**
     * Animates x over 500 ms with y held fixed. y is also stored in the field so the delayed hide
     * can reuse it. On end, the side goes to operateAfterActionUp and the final parameters are
     * applied.
     */
    private void startHorizontalAnimation(float startX, float endX, final float y, final boolean isLeft) {
        this.y = y;
        horizontalAnimator = ValueAnimator.ofFloat(startX, endX);
        horizontalAnimator.setDuration(500);
        horizontalAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateLocation((float) animation.getAnimatedValue(), y);
            }
        });
        horizontalAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtil.e("ValueAnimator", "onAnimationEnd");
                operateAfterActionUp(isLeft);
                updateLocation();
            }
        });
        horizontalAnimator.start();
    }

    /**
     * Moves y over 500 ms at a fixed x. It has no end listener, so no panel hide, tuck or dimming
     * follows a vertical snap. It is not stored, so a later touch does not pause it.
     */
    private void startVerticalAnimation(final float x, float startY, float endY) {
        ValueAnimator animator = ValueAnimator.ofFloat(startY, endY);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateLocation(x, (float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * Re-applies the current window parameters. This is needed after changes made directly to the
     * params, such as at touch down and after the snap ends.
     */
    protected void updateLocation() {
        try {
            getWindowManager().updateViewLayout(getRootView(), getWindowParams());
        } catch (IllegalArgumentException ignored) {
            // View 未依附到 WindowManager 时忽略
        }
    }

    /**
     * 按下之前操作
     */
    private void operateBeforeActionDown() {
        if (getXToast() == null || getXToast().getView() == null)
            return;
        getXToast().setWindowAlpha(1.0f);
        getXToast().getView().findViewById(R.id.iv_ball).setPadding(0, 0, 0, 0);//恢复图片位置
    }

    /**
     * 抬起时的操作
     *
     * @param isLeft 是否靠左
     */
    private void operateAfterActionUp(boolean isLeft) {
        if (getXToast() == null || getXToast().getView() == null)
            return;
        // While the panel is open, the tuck waits for the delayed hide, which tucks the ball
        // itself.
        if (isPanelVisible.get()) {
            delayHidePanelAnimation(isLeft);//控制面板过5秒不做操作自动隐藏
            return;
        }
        // Slides the ball image outward by its full width, starting from zero padding.
        startPaddingAnimation(0, getXToast().getView().findViewById(R.id.iv_ball).getWidth(), getXToast().getView().findViewById(R.id.iv_ball), isLeft);
    }

    /**
     * 过5秒后，延迟隐藏控制面板
     *
     * @param isLeft 是否靠左
     */
    private void delayHidePanelAnimation(boolean isLeft) {
        // A 1 ms animator with a 5000 ms start delay serves as a cancellable timer. Its
        // onAnimationEnd does the actual hide.
        hidePanelAnimator = ValueAnimator.ofInt(0, 1);
        hidePanelAnimator.setDuration(1);
        hidePanelAnimator.setStartDelay(5000);
        hidePanelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getXToast() == null || getXToast().getView() == null)
                    return;
                ConstraintLayout clBall = getXToast().getView().findViewById(R.id.cl_ball);
                ConstraintLayout clPanel = getXToast().getView().findViewById(R.id.cl_panel);
                ConstraintLayout flClarity = getXToast().getView().findViewById(R.id.cl_clarity);
                clBall.setVisibility(View.VISIBLE);//展示球
                clPanel.setVisibility(View.GONE);//隐藏控制面板
                flClarity.setVisibility(View.GONE);//隐藏清晰度面板
                // Only on the right side, and only after a real drag, is the ball placed flush
                // with the right edge: window width minus ball width, at the stored y.
                if (!isLeft && mMoveTouch) {//若透明球在右侧，则右移
                    updateLocation(getWindowWidth() - clBall.getWidth(), y);
                }
                // Clears the shared flag before tucking, so the next snap goes straight to the
                // tuck.
                isPanelVisible.set(false);
                startPaddingAnimation(0, getXToast().getView().findViewById(R.id.iv_ball).getWidth(), getXToast().getView().findViewById(R.id.iv_ball), isLeft);
            }
        });
        hidePanelAnimator.start();
    }

    /**
     * Calling end() on the pending timer finishes it at once, so the hide listener runs
     * immediately instead of after five seconds.
     */
    public void endHidePanelAnimator() {
        if (hidePanelAnimator != null) {
            hidePanelAnimator.end();
        }
    }


    /**
     * 模拟view的点击事件
     */
    public void performClick() {
        if (getXToast() != null) {
            View view = getXToast().getView();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            long downTime = SystemClock.uptimeMillis();
            MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
            MotionEvent upEvent = MotionEvent.obtain(downTime, downTime + 74, MotionEvent.ACTION_UP, x, y, 0);
            view.dispatchTouchEvent(downEvent);
            view.dispatchTouchEvent(upEvent);
        }
    }

    /*
     * 球图片向边缘偏移隐藏
     */
    private void startPaddingAnimation(int start, int end, final View view, final boolean isLeft) {
        // Runs for 200 ms after a 500 ms delay. Negative padding pushes the image past the edge:
        // left padding on the left side, right padding on the right. A 120 px wide ball ends at
        // -120. When it finishes, alpha drops to 0.3 unless isShowGift is set.
        paddingAnimator = ValueAnimator.ofInt(start, end);
        paddingAnimator.setDuration(200);
        paddingAnimator.setStartDelay(500);
        paddingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = ((int) animation.getAnimatedValue());
                if (isLeft) {
                    view.setPadding(-animatedValue, 0, 0, 0);
                } else {
                    view.setPadding(0, 0, -animatedValue, 0);
                }
            }
        });
        paddingAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    if (getXToast() != null && getXToast().getView() != null && !isShowGift) {
                        getXToast().setWindowAlpha(0.3f);//降低透明度
                    }
                } catch (NullPointerException e) {

                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        paddingAnimator.start();
    }

    /**
     * 是否处于透明球状态
     *
     * @return true 表示悬浮窗不存在或未处于完全不透明状态
     */
    private boolean isHideState() {
        // Any alpha other than exactly 1.0 counts as hidden, as does having no window or view.
        if (getXToast() == null || getXToast().getView() == null || getXToast().getWindowParams().alpha != 1.0f)
            return true;
        return false;
    }

    private void hideGiftNews() {
        if (getXToast() != null) {
            getXToast().getView();
        }
    }
}
