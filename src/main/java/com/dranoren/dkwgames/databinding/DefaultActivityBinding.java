/*
 * Wraps the default_activity layout and exposes only its LinearLayout root, with no child views.
 * Both inflate overloads pass the inflated view to bind, which checks it for null and casts it.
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

public final class DefaultActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DefaultActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout's root itself. A given parent
        // only shapes the root's layout params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.default_activity, parent, false);
        // This branch requires a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultActivityBinding bind(@NonNull View rootView) {
        // An explicit runtime check is needed because Java does not enforce @NonNull. The
        // exception message names the offending parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new DefaultActivityBinding((LinearLayout) rootView);
    }
}
