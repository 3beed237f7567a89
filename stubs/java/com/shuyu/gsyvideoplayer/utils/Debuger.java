// Stand-in for the unserved GSYVideoPlayer library: the player's log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {

    private Debuger() {
    }

    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", log);
    }
}
