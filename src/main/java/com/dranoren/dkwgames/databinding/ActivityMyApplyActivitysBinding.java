/*
 * Connects the activity_my_apply_activitys layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up the title include, the tab strip and the pager by ID
 * in a fixed order, and returns a holder whose fields never change. It throws as soon as one view
 * is absent. Callers then use the public final fields and put getRoot on screen.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyApplyActivitysBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutReturnTitleBinding includeTitle;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager vp;

    private ActivityMyApplyActivitysBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutReturnTitleBinding includeTitle, @NonNull TabLayout tab,
            @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.tab = tab;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyApplyActivitysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyApplyActivitysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // done by hand below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_apply_activitys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyApplyActivitysBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // ID. Only the first absent view in lookup order is reported, so if tab and vp are both
        // missing, the message names tab.
        missingId: {
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The included title is wrapped in its own binding at once, before tab and vp are
            // searched.
            LayoutReturnTitleBinding binding_includeTitle = LayoutReturnTitleBinding.bind(includeTitle);

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout. Any other root type fails
            // here with ClassCastException, not with the missing-view message.
            return new ActivityMyApplyActivitysBinding((ConstraintLayout) rootView,
                    binding_includeTitle, tab, vp);
        }
        // getResourceName gives the full package:type/entry name, so a missing vp yields a message
        // ending in id/vp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
