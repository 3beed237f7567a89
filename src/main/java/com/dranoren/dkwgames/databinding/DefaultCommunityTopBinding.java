/*
 * Wraps the default_community_top layout, whose LinearLayout root is also exposed as llDefault.
 * The inflate overloads inflate the layout, optionally add it to a parent, and hand it to bind.
 * bind does no child lookups; it only null-checks and casts the root.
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

public final class DefaultCommunityTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is the same object as the root, with no separate child behind it.
     */
    @NonNull
    public final LinearLayout llDefault;

    private DefaultCommunityTopBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout llDefault) {
        this.rootView = rootView;
        this.llDefault = llDefault;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultCommunityTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultCommunityTopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than parent. A non-null
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.default_community_top, parent, false);
        // When this flag is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultCommunityTopBinding bind(@NonNull View rootView) {
        // Needed because the @NonNull annotation is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view serves as llDefault. A root of any other type throws ClassCastException.
        LinearLayout llDefault = (LinearLayout) rootView;

        return new DefaultCommunityTopBinding((LinearLayout) rootView, llDefault);
    }
}
