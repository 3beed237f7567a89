/*
 * Base for home-page list adapters that holds its activity only through a weak reference, so the
 * adapter does not keep the screen reachable. getActivity returns null once the activity has been
 * collected or destroyed, and isActivityLive reports that same check. isInit becomes true on the
 * first bound item and is not reset here.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;

/**
 * @Description: 首页的列表
 */
public class BaseHomeAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    private WeakReference<Activity> activityWeakRef;
    public boolean isInit;

    public BaseHomeAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        activityWeakRef = new WeakReference<>(activity);
    }


    @Override
    protected void convert(V helper, T item) {
        isInit = true;
    }

    protected Activity getActivity() {
        Activity activity = activityWeakRef.get();
        if (activity == null || activity.isDestroyed()) {
            return null;
        } else {
            return activity;
        }
    }

    protected boolean isActivityLive() {
        return getActivity() != null;
    }
}
