/*
 * Delays delivery of a selected category by a fixed window on the main thread. Each emit cancels
 * the one still pending, so during rapid switching only the last category reaches the consumer.
 */
package com.dranoren.dkwgames.utils;

import android.os.Handler;
import android.os.Looper;

import com.dranoren.dkwgames.bean.CategoryBean;

public final class CategorySwitchDebouncer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long windowMillis;
    private Runnable pending;
    private MyUtils.Consumer<CategoryBean.Category> consumer;

    public CategorySwitchDebouncer(long windowMillis, MyUtils.Consumer<CategoryBean.Category> consumer) {
        this.windowMillis = windowMillis;
        this.consumer = consumer;
    }

    public void emit(CategoryBean.Category category) {
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        pending = () -> {
            // Cleared before the consumer runs, so pending is non-null only while a callback is
            // still queued.
            pending = null;
            consumer.accept(category);
        };
        handler.postDelayed(pending, windowMillis);
    }

    public void destroy() {
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        consumer = null;
    }
}
