// Stand-in for the unserved XToast library: base of a floating window's drag handler. It is the
// window view's touch listener and moves the window in the coordinates of the area it may occupy.
package com.hjq.xtoast.draggable;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.hjq.xtoast.XToast;

public abstract class BaseDraggable implements View.OnTouchListener {

    private XToast<?> xToast;

    /** Called by XToast once it has both a view and this handler. */
    public void start(XToast<?> toast) {
        xToast = toast;
        toast.getView().setOnTouchListener(this);
    }

    public XToast<?> getXToast() {
        return xToast;
    }

    public View getRootView() {
        return xToast.getView();
    }

    public WindowManager getWindowManager() {
        return xToast.getWindowManager();
    }

    public WindowManager.LayoutParams getWindowParams() {
        return xToast.getWindowParams();
    }

    private Rect visibleFrame() {
        Rect frame = new Rect();
        getRootView().getWindowVisibleDisplayFrame(frame);
        if (frame.isEmpty()) {
            android.util.DisplayMetrics metrics = getRootView().getResources().getDisplayMetrics();
            frame.set(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        return frame;
    }

    /** Width of the screen strip left of the area windows may use. */
    protected int getWindowInvisibleWidth() {
        return visibleFrame().left;
    }

    /** Height of the screen strip above the area windows may use (the status bar). */
    protected int getWindowInvisibleHeight() {
        return visibleFrame().top;
    }

    protected int getWindowWidth() {
        return visibleFrame().width();
    }

    protected int getWindowHeight() {
        return visibleFrame().height();
    }

    /** Puts the window's top-left corner at (x, y). */
    protected void updateLocation(float x, float y) {
        WindowManager.LayoutParams params = getWindowParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = (int) x;
        params.y = (int) y;
        if (xToast.isShow()) {
            try {
                getWindowManager().updateViewLayout(getRootView(), params);
            } catch (IllegalArgumentException ignored) {
                // The window was removed meanwhile.
            }
        }
    }

    /** True once the finger has moved further than the touch slop. */
    protected boolean isTouchMove(float downX, float upX, float downY, float upY) {
        int slop = ViewConfiguration.get(getRootView().getContext()).getScaledTouchSlop();
        return Math.abs(downX - upX) >= slop || Math.abs(downY - upY) >= slop;
    }
}
