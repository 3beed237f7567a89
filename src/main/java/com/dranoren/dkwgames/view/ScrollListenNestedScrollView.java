/*
 * Reports a three-state scroll status for a NestedScrollView. Touch events set isTouching, and
 * each scroll callback marks isScrolling and picks DRAGGING or SETTLING depending on whether a
 * finger is down. A 100 ms main-thread timer, restarted on every scroll, clears isScrolling. IDLE
 * is sent only once both flags are false, checked when the finger lifts and when the timer fires.
 * The listener hears a state only when it differs from the last one sent.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class ScrollListenNestedScrollView extends NestedScrollView {
    private static final String TAG = ScrollListenNestedScrollView.class.getSimpleName();

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;


    public interface OnScrollListener {
        /**
         * Callback method to be invoked when the scroll state changes.
         *
         * @param view The ScrollListenNestedScrollView whose scroll state is being reported
         * @param scrollState The current scroll state. One of SCROLL_STATE_IDLE,
         *                    SCROLL_STATE_DRAGGING or SCROLL_STATE_SETTLING
         */
        public void onScrollStateChanged(ScrollListenNestedScrollView view, int scrollState);
    }

    private OnScrollListener onScrollListener;
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public ScrollListenNestedScrollView(Context context) {
        super(context);
    }

    public ScrollListenNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 用来判断滑动停止
    private boolean isScrolling;
    private boolean isTouching;
    /**
     * Starts at 0, which is SCROLL_STATE_IDLE, so the first callback is DRAGGING or SETTLING,
     * never IDLE.
     */
    private int state;
    private Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int eventCode = ev.getAction();
        switch (eventCode) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                // Example: in a fling the finger lifts while scrolls continue, so isScrolling is
                // still true and no IDLE fires yet; the flinging scrolls then report SETTLING
                // until 100 ms pass without one.
                checkDispatchScrollStopEvent();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void checkDispatchScrollStopEvent() {
        if (!isScrolling && !isTouching) {
            if (state != SCROLL_STATE_IDLE) {
                state = SCROLL_STATE_IDLE;
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(this,  SCROLL_STATE_IDLE);
                }
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        isScrolling = true;

        // The local state shadows the field, hence the qualified this.state below.
        int state = !isTouching ? ScrollListenNestedScrollView.SCROLL_STATE_SETTLING :
                ScrollListenNestedScrollView.SCROLL_STATE_DRAGGING;
        if (ScrollListenNestedScrollView.this.state != state) {
            ScrollListenNestedScrollView.this.state = state;
            if (onScrollListener != null) {
                onScrollListener.onScrollStateChanged(this, ScrollListenNestedScrollView.this.state);
            }
        }
        // Clearing every pending message leaves only one timer, so the delay counts from the
        // latest scroll.
        handler.removeCallbacksAndMessages(null);
        //100ms 内没有新的滚动即视为滑动停止
        handler.postDelayed(() -> {
            isScrolling = false;
            checkDispatchScrollStopEvent();
        }, 100);
    }
}
