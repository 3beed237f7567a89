/*
 * Wraps the default_network layout and exposes only its LinearLayout root, with no children bound.
 * Both inflate overloads route through bind, which null-checks and casts the root.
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

public final class DefaultNetworkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DefaultNetworkBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultNetworkBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout's own root. A non-null parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.default_network, parent, false);
        // This step requires a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultNetworkBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so null is rejected explicitly, with the parameter name
        // as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new DefaultNetworkBinding((LinearLayout) rootView);
    }
}
