/*
 * Makes a RecyclerView claim gestures that move at least as far horizontally as vertically, and
 * once claimed, stops its ancestors from intercepting them.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView：横向滑动时拦截触摸事件，并禁止父布局拦截
 */
public class ScrollRecyclerView extends RecyclerView {
    public ScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float lastX;
    private float lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean isInterceptTouchEvent = super.onInterceptTouchEvent(e);
        int eventCode = e.getAction();
        switch (eventCode) {
            case MotionEvent.ACTION_DOWN:
                // The down point stays fixed for the whole gesture, so moves are measured from it,
                // not from the previous move.
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float diffX = Math.abs(e.getX() - lastX);
                float diffY = Math.abs(e.getY() - lastY);
                // Example: down at (100, 100) and a move to (130, 110) give diffX 30 and diffY 10,
                // so the list intercepts; equal nonzero offsets also count as horizontal.
                if ((diffX > 0 || diffY > 0) && diffX >= diffY) {
                    isInterceptTouchEvent = true;
                    requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Up never intercepts; other actions, such as cancel, keep the superclass result.
                isInterceptTouchEvent = false;
                break;
        }
        return isInterceptTouchEvent;
    }
}
