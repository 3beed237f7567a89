/*
 * Binds the item_community_scoop layout, whose root is a ConstraintLayout, to one image view and
 * two text views. inflate builds the view tree and delegates to bind, which finds the three
 * children by id. bind returns a binding only when all three exist; otherwise it throws with the
 * missing id's name.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCommunityScoopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, and bind is its only caller, so the three view fields are never null.
     */
    private ItemCommunityScoopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityScoopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityScoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens afterwards when requested,
        // and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_community_scoop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityScoopBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_title, tv_content, tv_title. The first one that returns null
        // ends the block with id still set to that view's id.
        missingId: {
            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout. A layout whose root has another type fails here
            // with ClassCastException, after all three lookups have succeeded.
            return new ItemCommunityScoopBinding((ConstraintLayout) rootView, ivTitle, tvContent, tvTitle);
        }
        // Converts the id to its resource name, so the message is readable, before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
