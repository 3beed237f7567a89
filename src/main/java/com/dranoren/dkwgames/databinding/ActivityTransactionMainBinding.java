/*
 * Gives typed access to the activity_transaction_main layout, whose root FrameLayout is also
 * exposed as flTransactionContainer. The inflate overloads inflate the layout and pass its root to
 * bind. bind performs no id lookups, so it cannot fail on a missing view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

/**
 * 交易首页
 *
 */
public final class ActivityTransactionMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flTransactionContainer;

    private ActivityTransactionMainBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flTransactionContainer) {
        this.rootView = rootView;
        this.flTransactionContainer = flTransactionContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_transaction_main, parent, false);
        // When attachToParent is true, addView is called on parent, so parent must then be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransactionMainBinding bind(@NonNull View rootView) {
        // Rejects a null root up front, since no lookup here would otherwise catch it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root view itself, so flTransactionContainer and getRoot return the
        // same FrameLayout. A root of another type throws ClassCastException.
        FrameLayout flTransactionContainer = (FrameLayout) rootView;

        return new ActivityTransactionMainBinding((FrameLayout) rootView, flTransactionContainer);
    }
}
