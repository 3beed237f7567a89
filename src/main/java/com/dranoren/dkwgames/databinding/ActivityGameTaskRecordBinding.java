/*
 * Wraps the activity_game_task_record layout, which exposes no child views, so the binding holds
 * only its LinearLayout root.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class ActivityGameTaskRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityGameTaskRecordBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_game_task_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameTaskRecordBinding bind(@NonNull View rootView) {
        // Casting null to LinearLayout would succeed, so without this check bind would return a
        // binding whose root is null. The check fails early with the parameter name instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here.
        return new ActivityGameTaskRecordBinding((LinearLayout) rootView);
    }
}
