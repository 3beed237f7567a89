/*
 * Binds the item_mission_new_user layout: under a ConstraintLayout root it finds a button, a
 * growth-value text and a title text by ID. inflate creates the view tree and calls bind, which
 * returns the filled binding or throws a NullPointerException naming the first missing view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemMissionNewUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGet;

    @NonNull
    public final TextView tvGrowValue;

    @NonNull
    public final TextView tvTitle;

    private ItemMissionNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
            @NonNull TextView tvGrowValue, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnGet = btnGet;
        this.tvGrowValue = tvGrowValue;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMissionNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMissionNewUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. When attachToParent is true, parent must be non-null
        // for addView to succeed.
        View root = inflater.inflate(R.layout.item_mission_new_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMissionNewUserBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btn_get, then tv_grow_value, then tv_title. id is set before each, so a
        // break leaves it on the first view not found. For example, if only tv_title is absent,
        // both earlier checks pass and id ends as R.id.tv_title.
        missingId: {
            id = R.id.btn_get;
            Button btnGet = ViewBindings.findChildViewById(rootView, id);
            if (btnGet == null) {
                break missingId;
            }

            id = R.id.tv_grow_value;
            TextView tvGrowValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGrowValue == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMissionNewUserBinding((ConstraintLayout) rootView, btnGet, tvGrowValue,
                    tvTitle);
        }
        // The resource name of the failed ID makes the exception message point at the exact child
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
