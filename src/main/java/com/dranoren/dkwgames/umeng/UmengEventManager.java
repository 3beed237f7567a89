package com.dranoren.dkwgames.umeng;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dranoren.dkwgames.application.LeaderApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's custom events to Umeng statistics.
 */
public class UmengEventManager {

    private static UmengEventManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UmengEventManager getInstance() {
        if (instance == null) {
            instance = new UmengEventManager();
        }
        return instance;
    }

    /**
     * An event with its attributes, e.g. "box_main_click" with {"entrance_to_trigger": "..."}.
     */
    public void onUmengMultiEvent(String eventId, Map<String, ?> attributes) {
        Context context = LeaderApplication.getContext();
        if (context == null || attributes == null) {
            return;
        }
        MobclickAgent.onEventObject(context, eventId, new HashMap<String, Object>(attributes));
    }

    /**
     * An event with one attribute.
     */
    public void onUmengMultiEvent(String eventId, String key, String value) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(key, value);
        onUmengMultiEvent(eventId, attributes);
    }

    /**
     * An event with a label that tells what happened.
     */
    public void onUmengEventObject(String eventId, String label) {
        Context context = LeaderApplication.getContext();
        if (context != null) {
            MobclickAgent.onEvent(context, eventId, label);
        }
    }

    /**
     * An event sent once the given delay has passed.
     */
    public void onUmengDelayEvent(String eventId, Map<String, ?> attributes, long delayMillis) {
        final Map<String, Object> copy = new HashMap<>(attributes);
        handler.postDelayed(() -> onUmengMultiEvent(eventId, copy), delayMillis);
    }
}
