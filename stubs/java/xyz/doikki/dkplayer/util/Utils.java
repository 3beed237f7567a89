// Stand-in for DKPlayer's sample-app Utils (not published): view helpers for moving the player.
package xyz.doikki.dkplayer.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class Utils {

    private Utils() {
    }

    /** Takes a view out of its parent, so it can be added somewhere else. */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
