/*
 * Wraps the default_elite_test layout and exposes its LinearLayout root again as llDefaultRoot.
 * The inflate overloads inflate the layout, attach it only on request, and pass it to bind. bind
 * searches for no children; it only null-checks and casts the root.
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

public final class DefaultEliteTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as the root view.
     */
    @NonNull
    public final LinearLayout llDefaultRoot;

    private DefaultEliteTestBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout llDefaultRoot) {
        this.rootView = rootView;
        this.llDefaultRoot = llDefaultRoot;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultEliteTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultEliteTestBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root and not parent. A non-null
        // parent still sets the root's layout params.
        View root = inflater.inflate(R.layout.default_elite_test, parent, false);
        // If the flag is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultEliteTestBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null argument is caught here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is done for this field; the root is reused, and a non-LinearLayout root throws
        // ClassCastException.
        LinearLayout llDefaultRoot = (LinearLayout) rootView;

        return new DefaultEliteTestBinding((LinearLayout) rootView, llDefaultRoot);
    }
}
