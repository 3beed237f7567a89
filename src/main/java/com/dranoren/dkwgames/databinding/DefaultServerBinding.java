/*
 * Wraps the default_server layout and exposes only its LinearLayout root, with no child views
 * bound. Both inflate overloads pass the inflated root to bind, which null-checks it and casts it.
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

public final class DefaultServerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DefaultServerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultServerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than parent. A given
        // parent still sets the root's layout params.
        View root = inflater.inflate(R.layout.default_server, parent, false);
        // This branch requires a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultServerBinding bind(@NonNull View rootView) {
        // Java does not enforce @NonNull, so null is rejected here with the parameter's name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new DefaultServerBinding((LinearLayout) rootView);
    }
}
