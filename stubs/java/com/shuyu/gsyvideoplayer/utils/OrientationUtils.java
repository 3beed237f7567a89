// Stand-in for the unserved GSYVideoPlayer library: turns the activity for a full-screen video.
// It goes to landscape at once when landscape is locked, follows the device between landscape
// and reverse landscape (and back to portrait unless locked) when auto-rotation is on, and returns
// to portrait on the way out.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

public class OrientationUtils {

    /** Time the window needs to turn back before the normal layout returns. */
    private static final int ROTATE_BACK_DELAY = 500;

    private final Activity activity;
    private OrientationEventListener listener;
    private boolean enable = true;
    private int requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, boolean lockLand, boolean rotateViewAuto) {
        this.activity = activity;
        if (lockLand) {
            request(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (rotateViewAuto) {
            listener = new OrientationEventListener(activity) {
                @Override
                public void onOrientationChanged(int rotation) {
                    if (!enable || rotation == ORIENTATION_UNKNOWN) {
                        return;
                    }
                    if (rotation > 240 && rotation < 300) {
                        request(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else if (rotation > 60 && rotation < 120) {
                        request(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    } else if (!lockLand && (rotation < 30 || rotation > 330)) {
                        request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            };
            listener.enable();
        }
    }

    private void request(int orientation) {
        if (requested != orientation) {
            requested = orientation;
            activity.setRequestedOrientation(orientation);
        }
    }

    /** Turns back to portrait; returns how long to wait for it, or 0 when already portrait. */
    public int backToProtVideo() {
        if (requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return 0;
        }
        request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return ROTATE_BACK_DELAY;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void releaseListener() {
        if (listener != null) {
            listener.disable();
            listener = null;
        }
    }
}
