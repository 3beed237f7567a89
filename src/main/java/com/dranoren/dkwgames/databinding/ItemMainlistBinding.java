/*
 * Binds the item_mainlist layout: inflate creates the view tree, and bind looks up its image view
 * and text view under the ConstraintLayout root. The result exposes both views and the root, and a
 * missing child raises a NullPointerException naming its ID.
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

public final class ItemMainlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvMainCategory;

    private ItemMainlistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
            @NonNull TextView tvMainCategory) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvMainCategory = tvMainCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, and only when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_mainlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainlistBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found.
        // iv_select is checked before tv_main_category.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_main_category;
            TextView tvMainCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvMainCategory == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemMainlistBinding((ConstraintLayout) rootView, ivSelect, tvMainCategory);
        }
        // getResourceName turns the numeric ID into a readable name such as
        // package:id/tv_main_category for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
