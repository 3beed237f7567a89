// Stand-in for the unserved XToast library: a small floating window over an activity, added to the
// activity's WindowManager as an application window (so it needs no overlay permission), with
// gravity, offset, alpha, animation, click handlers on its child views and an optional drag handler.
// It is taken off the screen when its activity is destroyed.
package com.hjq.xtoast;

import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.hjq.xtoast.draggable.BaseDraggable;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    private Activity activity;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View view;
    private BaseDraggable draggable;
    private boolean showing;
    private final Application.ActivityLifecycleCallbacks lifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity a, Bundle state) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity a) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity a) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity a) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity a) {
            if (a == activity) {
                recycle();
            }
        }
    };

    public XToast(Activity activity) {
        this.activity = activity;
        windowManager = activity.getWindowManager();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.packageName = activity.getPackageName();
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycle);
    }

    public X setView(View view) {
        this.view = view;
        if (draggable != null) {
            draggable.start(this);
        }
        return (X) this;
    }

    public View getView() {
        return view;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return update();
    }

    public X setYOffset(int y) {
        params.y = y;
        return update();
    }

    public X setWidth(int width) {
        params.width = width;
        return update();
    }

    public X setWindowAlpha(float alpha) {
        params.alpha = alpha;
        return update();
    }

    public X setAnimStyle(int id) {
        params.windowAnimations = id;
        return update();
    }

    /** The drag handler becomes the window's touch listener. */
    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        if (view != null) {
            draggable.start(this);
        }
        return (X) this;
    }

    public <V extends View> X setOnClickListener(int id, OnClickListener<V> listener) {
        View child = view.findViewById(id);
        if (child != null) {
            child.setOnClickListener(v -> listener.onClick(this, (V) v));
        }
        return (X) this;
    }

    public X show() {
        if (view == null) {
            throw new IllegalArgumentException("XToast has no view: call setView first");
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return (X) this;
        }
        if (showing) {
            return update();
        }
        windowManager.addView(view, params);
        showing = true;
        return (X) this;
    }

    public boolean isShow() {
        return showing;
    }

    public X cancel() {
        if (showing) {
            try {
                windowManager.removeViewImmediate(view);
            } catch (IllegalArgumentException ignored) {
                // Already gone with its window.
            }
            showing = false;
        }
        return (X) this;
    }

    /** Takes the window off and lets go of the activity. */
    public void recycle() {
        cancel();
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycle);
            activity = null;
        }
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    private X update() {
        if (showing) {
            windowManager.updateViewLayout(view, params);
        }
        return (X) this;
    }
}
