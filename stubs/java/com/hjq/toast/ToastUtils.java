// Stand-in for the unserved com.hjq.toast ToastUtils library: shows a plain android.widget.Toast
// from any thread, at the gravity set once at start-up.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int sGravity, sXOffset, sYOffset;
    private static boolean sGravitySet;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
        sGravitySet = true;
    }

    public static void show(int id) {
        try {
            show(sApplication.getResources().getText(id));
        } catch (Exception e) {
            // Not a resource id: show the number itself.
            show((CharSequence) String.valueOf(id));
        }
    }

    public static void show(Object object) {
        show((CharSequence) (object != null ? object.toString() : "null"));
    }

    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable showIt = () -> {
            // A plain short system toast is queued behind any other, while the library draws its
            // own styled toast, replaces the one showing and keeps long texts up longer.
            Toast toast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
            if (sGravitySet) {
                toast.setGravity(sGravity, sXOffset, sYOffset);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            MAIN.post(showIt);
        }
    }
}
