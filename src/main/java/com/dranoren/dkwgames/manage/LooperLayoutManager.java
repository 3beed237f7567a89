/*
 * Lays out RecyclerView items side by side horizontally. When looping is on, the end of the list
 * joins its start, so scrolling never runs out. onLayoutChildren fills the width starting from
 * item 0. scrollHorizontallyBy asks fill to add the items about to appear, shifts all children by
 * the distance fill allows, then recycles the children that left the view.
 */
package com.dranoren.dkwgames.manage;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向循环列表：滑过最后一项后接着显示第一项，首尾相连。
 * smoothScrollToPosition 一直向前滚动（目标超出列表时不会停下），用作跑马灯；
 * firstFlag 为 true 时快速滚动，设为 false 后慢速滚动。
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager {

    private static final float FAST_MS_PER_INCH = 25f;
    private static final float SLOW_MS_PER_INCH = 4000f;

    private final Context context;
    private final int orientation;
    private boolean looperEnable = true;
    private boolean firstFlag = true;

    public LooperLayoutManager(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    public void setLooperEnable(boolean looperEnable) {
        this.looperEnable = looperEnable;
    }

    public void setFirstFlag(boolean firstFlag) {
        this.firstFlag = firstFlag;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Only horizontal scrolling is implemented; with any other orientation the list does not
        // scroll.
        return orientation == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        // Every layout restarts at item 0 from the left padding. It stops once the visible width
        // is covered or the items run out.
        for (int i = 0; i < getItemCount() && left < getWidth() - getPaddingRight(); i++) {
            int width = addAt(recycler, i, left, false);
            // A zero width would never advance left, so the loop stops instead of adding items
            // forever.
            if (width <= 0) {
                break;
            }
            left += width;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int consumed = fill(dx, recycler);
        offsetChildrenHorizontal(-consumed);
        recycleOutside(recycler);
        return consumed;
    }

    /**
     * 在滚动方向上补齐即将露出的项，返回可滚动的距离
     */
    private int fill(int dx, RecyclerView.Recycler recycler) {
        if (dx > 0) {
            View last = getChildAt(getChildCount() - 1);
            // Adds items on the right while the last item's right edge, after shifting by dx,
            // would sit inside the view. With width 1000, no padding, a right edge of 1050 and dx
            // 80, the edge would land at 970, below 1000, so one more item is needed.
            while (getDecoratedRight(last) - dx < getWidth() - getPaddingRight()) {
                int next = getPosition(last) + 1;
                if (next >= getItemCount()) {
                    if (!looperEnable) {
                        // Without looping, scrolling is capped at the distance left past the edge.
                        // In that example, with the list's last item showing, only 50 of the 80 px
                        // are returned.
                        return Math.max(0, getDecoratedRight(last) - (getWidth() - getPaddingRight()));
                    }
                    next = 0;
                }
                if (addAt(recycler, next, getDecoratedRight(last), false) <= 0) {
                    break;
                }
                last = getChildAt(getChildCount() - 1);
            }
        } else {
            View first = getChildAt(0);
            // Mirror case for scrolling back. A first item at left -30 with dx -50 would end at 20
            // and expose a gap, so the previous item is added; without looping the scroll is
            // capped at -30.
            while (getDecoratedLeft(first) - dx > getPaddingLeft()) {
                int prev = getPosition(first) - 1;
                if (prev < 0) {
                    if (!looperEnable) {
                        return Math.min(0, getDecoratedLeft(first) - getPaddingLeft());
                    }
                    prev = getItemCount() - 1;
                }
                if (addAt(recycler, prev, getDecoratedLeft(first), true) <= 0) {
                    break;
                }
                first = getChildAt(0);
            }
        }
        return dx;
    }

    /**
     * 把 position 项加在 edge 处（before 为 true 时加在 edge 左边），返回它的宽度
     */
    private int addAt(RecyclerView.Recycler recycler, int position, int edge, boolean before) {
        View view = recycler.getViewForPosition(position);
        if (before) {
            // Prepending at index 0 keeps child order equal to on-screen order. fill relies on
            // that order when it reads the first and last child.
            addView(view, 0);
        } else {
            addView(view);
        }
        measureChildWithMargins(view, 0, 0);
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        int top = getPaddingTop();
        int left = before ? edge - width : edge;
        layoutDecoratedWithMargins(view, left, top, left + width, top + height);
        return width;
    }

    private void recycleOutside(RecyclerView.Recycler recycler) {
        // Walks backward so that removing a child does not shift the indices still to be visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (getDecoratedRight(child) < getPaddingLeft() || getDecoratedLeft(child) > getWidth() - getPaddingRight()) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The vector always points right, so the scroller moves toward later items
                // whatever the target.
                return new PointF(1, 0);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per inch divided by dpi gives milliseconds per pixel. At 480 dpi
                // the slow speed is about 8.3 ms per pixel, so 1000 px take about 8.3 s; at the
                // fast speed they take about 52 ms.
                return (firstFlag ? FAST_MS_PER_INCH : SLOW_MS_PER_INCH) / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
