/*
 * Gives implementers one shared main-thread Handler and tags every post with the implementing
 * object as its token. removeCallbacks() then clears only that object's pending tasks.
 */
package com.dranoren.dkwgames.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * desc   : Handler 意图：任务投递到主线程，以实现者为标记，removeCallbacks() 只移除自己投递的任务
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default Handler getHandler() {
        return HANDLER;
    }

    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        // postAtTime carries `this` as the token that removeCallbacksAndMessages(this) matches. A
        // negative delay was raised to 0 above, so the task runs at the current uptime.
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMillis);
    }

    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
