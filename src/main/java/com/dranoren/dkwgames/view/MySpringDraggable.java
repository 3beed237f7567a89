/*
 * Makes a floating XToast window draggable and docks it to a screen edge. On press it records
 * where the finger sits inside the view, restores full opacity and zero ball padding, and stops
 * any animators still pending. On move the window follows the raw touch point. On release or
 * cancel it animates to the nearest edge. After a delay it slides the ball image outward with
 * negative padding, then shows a gift label or dims the window to 0.3 alpha. The two animator
 * fields are shared between touch handling and the animations so that a new press can halt them,
 * and window alpha doubles as the tucked flag that isHideState reads.
 */
package com.dranoren.dkwgames.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.LogUtil;
import com.hjq.xtoast.draggable.BaseDraggable;

public class MySpringDraggable extends BaseDraggable {

    /**
     * 水平停靠
     */
    private static final int HORIZONTAL = 0;

    /**
     * 垂直停靠
     */
    private static final int VERTICAL = 1;

    /**
     * Kept in fields so ACTION_DOWN can pause and drop them: horizontalAnimator is the edge snap
     * and paddingAnimator the delayed tuck of the ball.
     */
    ValueAnimator horizontalAnimator;
    ValueAnimator paddingAnimator;

    /**
     * 上次触摸的X值
     */
    private float mViewDownX;

    /**
     * 上次触摸的Y值
     */
    private float mViewDownY;

    /**
     * 是否发生移动
     */
    private boolean mMoveTouch;

    /**
     * 停靠方向
     *
     * @see #HORIZONTAL
     * @see #VERTICAL
     */
    private int mOrientation = HORIZONTAL;
    /**
     * When true, the end of the tuck shows a gift label on the inner side instead of dimming the
     * window.
     */
    private boolean isShowGift;

    public MySpringDraggable(boolean isShowGift) {
        this.isShowGift = isShowGift;

        MySpringDraggable springDraggable = new MySpringDraggable();
    }

    public MySpringDraggable() {

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the actions handled below matter; any other action falls through and returns false.
        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:
                hideGiftNews();
                // Raw screen coordinates minus the invisible window offset give window
                // coordinates, and subtracting the down offset keeps the grabbed point under the
                // finger: a press at x=20 inside the view with rawX 320 and offset 0 places the
                // window at 300.
                float moveX = event.getRawX() - getWindowInvisibleWidth();
                float moveY = event.getRawY() - getWindowInvisibleHeight();
                updateLocation(moveX - mViewDownX, moveY - mViewDownY);
                // Once set, mMoveTouch stays true until the next ACTION_DOWN and decides what
                // ACTION_UP returns.
                if (!mMoveTouch) {
                    // 如果还没有发生过移动，就进行有效移动检测
                    if (isTouchMove(mViewDownX, event.getX(), mViewDownY, event.getY())) {
                        mMoveTouch = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float upX = event.getRawX() - getWindowInvisibleWidth();
                float upY = event.getRawY() - getWindowInvisibleHeight();
                LogUtil.e("ValueAnimator", "onTouch ACTION_UP");
                switch (mOrientation) {
                    case HORIZONTAL:
                        float hintWidth = 0;
                        float displayWidth = getWindowWidth();
                        // The left half snaps to 0, the right half to the display width: with
                        // width 1080, upX 400 gives 0 and isLeft true, while 700 gives 1080. The
                        // target also subtracts mViewDownX, matching the move math.
                        hintWidth = upX < displayWidth / 2 ? 0 : displayWidth;
                        startHorizontalAnimation(upX - mViewDownX, hintWidth - mViewDownX, upY - mViewDownY, upX < displayWidth / 2 ? true : false);
                        break;
                    case VERTICAL:
                        float hintHeight = 0;
                        float displayHeight = getWindowHeight();
                        if (upY < displayHeight / 2) {
                            hintHeight = 0;
                        } else {
                            hintHeight = displayHeight;
                        }
                        // Keeps x fixed and animates from the release y offset to the top or
                        // bottom edge value.
                        startVerticalAnimation(upX - mViewDownX, upY - mViewDownY, hintHeight);
                        break;
                    default:
                        break;
                }

                // Returning true consumes the release after a drag or a tap on a tucked window, so
                // only a plain tap on a visible ball reaches click handling.
                return mMoveTouch;
            case MotionEvent.ACTION_DOWN:
                hideGiftNews();
                // 记录按下的坐标
                mViewDownX = event.getX();
                mViewDownY = event.getY();
                mMoveTouch = false;
                // Alpha other than 1 means the ball is tucked, so the tap that reveals it is
                // treated as a move rather than a click.
                if (isHideState()) {
                    mMoveTouch = true;
                }
                // Alpha and padding are reset first so that the updateLocation call pushes the
                // restored state to the window.
                operateBeforeActionDown();
                updateLocation();
                LogUtil.e("ValueAnimator", "onTouch ACTION_DOWN");
                // Pausing does not fire onAnimationEnd, so a press during the snap also prevents
                // the tuck from being started.
                if (horizontalAnimator != null && horizontalAnimator.isRunning()) {
                    horizontalAnimator.pause();
                    horizontalAnimator = null;
                }
                // isStarted rather than isRunning, because during the 500 ms start delay the
                // padding animator is started but not yet running.
                if (paddingAnimator != null && paddingAnimator.isStarted()) {
                    paddingAnimator.pause();
                    paddingAnimator = null;
                }
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * Animates window x from its release position to the edge target over 500 ms with y held
     * fixed, then starts the tuck and pushes the final layout.
     */
    private void startHorizontalAnimation(float moveX, float hintWidth, float y, boolean isLeft) {
        horizontalAnimator = ValueAnimator.ofFloat(moveX, hintWidth);
        horizontalAnimator.setDuration(500);
        horizontalAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateLocation((float) animation.getAnimatedValue(), y);
            }
        });
        horizontalAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogUtil.e("ValueAnimator", "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtil.e("ValueAnimator", "onAnimationEnd");
                operateAfterActionUp(isLeft);
                updateLocation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                LogUtil.e("ValueAnimator", "onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                LogUtil.e("ValueAnimator", "onAnimationRepeat");
            }
        });

        horizontalAnimator.start();
    }

    private void startVerticalAnimation(float x, float hintHeight, float y) {
        ValueAnimator verticalAnimator = ValueAnimator.ofFloat(hintHeight, y);
        verticalAnimator.setDuration(500);
        verticalAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateLocation(x, (float) animation.getAnimatedValue());
            }
        });
        verticalAnimator.start();
    }

    /**
     * Pushes the current window params; the IllegalArgumentException that WindowManager throws for
     * a view that is not attached is swallowed.
     */
    protected void updateLocation() {
        try {
            getWindowManager().updateViewLayout(getRootView(), getWindowParams());
        } catch (IllegalArgumentException ignored) {
        }
    }


    /**
     * Undoes the tuck: full opacity and no padding on iv_ball.
     */
    private void operateBeforeActionDown() {
        if (getXToast() != null && getXToast().getView() != null) {
            getXToast().setWindowAlpha(1.0f);
            getXToast().getView().findViewById(R.id.iv_ball).setPadding(0, 0, 0, 0);
        }
    }

    private void operateAfterActionUp(boolean isLeft) {
        if (getXToast() != null && getXToast().getView() != null) {
            // The ball's own width is the end value, so the padding grows to a full ball width.
            startPaddingAnimation(0, getXToast().getView().findViewById(R.id.iv_ball).getWidth(), getXToast().getView().findViewById(R.id.iv_ball), isLeft);
        }
    }

    /**
     * After a 500 ms delay, over 200 ms, negative padding on the docked side shifts the ball
     * content toward the edge: with a width of 120 docked left, the left padding ends at -120.
     */
    private void startPaddingAnimation(int start, int end, View view, boolean isLeft) {
        paddingAnimator = ValueAnimator.ofInt(start, end);
        paddingAnimator.setDuration(200);
        paddingAnimator.setStartDelay(500l);
        paddingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (isLeft) {
                    view.setPadding(-value, 0, 0, 0);
                } else {
                    view.setPadding(0, 0, -value, 0);
                }
            }
        });
        paddingAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // In gift mode, docking left shows the right label and docking right the left one;
                // otherwise alpha 0.3 marks the tucked state.
                try {
                    if (getXToast() != null && getXToast().getView() != null) {
                        if (isShowGift) {
                            getXToast().getView().findViewById(R.id.tv_gift_left).setVisibility(isLeft ? View.GONE : View.VISIBLE);
                            getXToast().getView().findViewById(R.id.tv_gift_right).setVisibility(isLeft ? View.VISIBLE : View.GONE);
                        } else {
                            getXToast().setWindowAlpha(0.3f);
                        }
                    }
                } catch (NullPointerException ignored) {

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
     * Tucked means there is no toast or view, or alpha is not exactly 1.0; this class sets alpha
     * only to 1.0 or 0.3.
     */
    private boolean isHideState() {
        if (getXToast() == null || getXToast().getView() == null || getXToast().getWindowParams().alpha != 1.0f) {
            return true;
        }
        return false;
    }

    /**
     * Both gift labels are hidden on every press and move.
     */
    private void hideGiftNews() {
        if (getXToast() != null && getXToast().getView() != null) {
            getXToast().getView().findViewById(R.id.tv_gift_left).setVisibility(View.GONE);
            getXToast().getView().findViewById(R.id.tv_gift_right).setVisibility(View.GONE);
        }
    }
}
