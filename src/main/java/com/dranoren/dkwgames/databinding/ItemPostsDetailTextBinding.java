/*
 * Inflates the item_posts_detail_text layout, a text entry of a post's details, and wraps its root
 * together with the AppCompatTextView whose ID is tv_text. Both inflate overloads hand the new
 * root to bind. bind finds tv_text below that root and builds the binding, or throws a
 * NullPointerException carrying the ID's resource name when the view is missing.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * 帖子详情 文字
 */
public final class ItemPostsDetailTextBinding implements ViewBinding {
    /**
     * The layout's top view, handed out by getRoot. bind casts its argument to ConstraintLayout,
     * so any other root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvText;

    private ItemPostsDetailTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostsDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params, and the caller must add getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostsDetailTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_posts_detail_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostsDetailTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.tv_text;
            // The lookup result is cast to AppCompatTextView, so a view under tv_text that is not
            // an AppCompatTextView fails with a ClassCastException.
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ItemPostsDetailTextBinding((ConstraintLayout) rootView, tvText);
        }
        // Resolves the int ID to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
