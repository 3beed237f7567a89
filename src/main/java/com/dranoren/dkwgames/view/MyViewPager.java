/*
 * ViewPager that sizes itself to the content of the current page and can switch paging off. Pages
 * are registered by position through setObjectForPosition. onMeasure measures the current page's
 * view with unbounded height and forces an exact size, with the height floored at 1100 px.
 * resetHeight switches the current page and copies the cached width and height into the pager's
 * FrameLayout params, which requests a new layout.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.utils.LogUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MyViewPager extends ViewPager {
    private int current = 0;

    private int height = 0;
    private int width = 0;
    /**
     * Keyed by page position; registering a second view for the same position replaces the first.
     */
    private HashMap<Integer, View> mChildrenViews = new LinkedHashMap<>();

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //按当前页的子View测量ViewPager的宽高，高度最小为1100
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {



        if (mChildrenViews.size() >= current) {
            View child = mChildrenViews.get(current);
            if (child != null) {
                // An UNSPECIFIED height lets the child report its full content height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = child.getMeasuredHeight();
                width = child.getMeasuredWidth();
            }
            // A child measuring 800 yields 1100, while 1500 is kept. With no registered child, the
            // previous width and height are reused.
            if (height < 1100) {
                height = 1100;
            }
            LogUtil.i("layoutParams child.getMeasuredHeight() = " + height + "  " + width);
        }
        int mWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY);
        super.onMeasure(mWidthMeasureSpec, mHeightMeasureSpec);
    }

    /**
     * Uses the width and height cached by the last onMeasure, not a fresh measure of the new page.
     */
    public void resetHeight(int current) {
        this.current = current;
        if ( mChildrenViews.size() >= current) {

            // The cast requires FrameLayout params; any other params type throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();

            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            } else {
                layoutParams.height = height;
                layoutParams.width = width;
            }
            LogUtil.i("layoutParams.height = " + layoutParams.height + "  layoutParams" +
                    ".width = " + layoutParams.width);
            this.setLayoutParams(layoutParams);
        }
    }
    public void setObjectForPosition(View o, int position) {
        mChildrenViews.put(position,o);
        LogUtil.v("setObjectForPosition  "+position);
    }

    private boolean scrollble = true;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is off, touches are swallowed without scrolling, and onInterceptTouchEvent
        // returns false so children still receive them.
        if (!scrollble) {//if noscroll
            return true;//in this,by return true ,onTouchEvent just move nothing
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollble) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean isScrollble() {
        return scrollble;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }
}
