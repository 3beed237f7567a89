/*
 * Wraps the item_feedback_footer layout, whose LinearLayout root is the only view it references:
 * inflate builds the tree and bind checks and casts that root.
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

/**
 * A view binding class for the item layout "item_feedback_footer"
 */
public final class ItemFeedbackFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemFeedbackFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching happens through addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feedback_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackFooterBinding bind(@NonNull View rootView) {
        // No child lookups can fail here, so a null root is the only case reported, with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        return new ItemFeedbackFooterBinding((LinearLayout) rootView);
    }
}
