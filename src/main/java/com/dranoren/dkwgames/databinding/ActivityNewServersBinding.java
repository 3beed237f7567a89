/*
 * Connects the activity_new_servers layout: a back button area, its icon, a tab strip, a status
 * bar spacer and a pager, all under a ConstraintLayout root. inflate builds the tree and defers to
 * bind. bind casts the root first, then looks up the remaining five views in order and stops at
 * the first one that is missing. A successful bind returns an instance whose fields are all
 * non-null and never change.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNewServersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView. Callers reach it through this public field, while
     * rootView is only reachable via getRoot.
     */
    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final ImageView imgReturn;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final ViewPager vpGift;

    private ActivityNewServersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clReturn,
            @NonNull ImageView imgReturn, @NonNull TabLayout tabLayout,
            @NonNull View viewStatusBar, @NonNull ViewPager vpGift) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.clReturn = clReturn;
        this.imgReturn = imgReturn;
        this.tabLayout = tabLayout;
        this.viewStatusBar = viewStatusBar;
        this.vpGift = vpGift;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewServersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewServersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. Adding to it happens separately below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_servers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewServersBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
        // with ClassCastException before any ID is checked, and clBg can never be the view
        // reported missing.
        missingId: {
            // The root layout itself serves as the background container.
            ConstraintLayout clBg = (ConstraintLayout) rootView;

            id = R.id.cl_return;
            ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
            if (clReturn == null) {
                break missingId;
            }

            id = R.id.img_return;
            ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
            if (imgReturn == null) {
                break missingId;
            }

            // This ID is camelCase, unlike the others, so renaming it in the layout must keep
            // R.id.tabLayout in step.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            id = R.id.vp_gift;
            ViewPager vpGift = ViewBindings.findChildViewById(rootView, id);
            if (vpGift == null) {
                break missingId;
            }

            // rootView is cast a second time here. Both the private root and clBg point to the
            // same view.
            return new ActivityNewServersBinding((ConstraintLayout) rootView, clBg, clReturn,
                    imgReturn, tabLayout, viewStatusBar, vpGift);
        }
        // Only the first absent ID in lookup order is named. If img_return and vp_gift are both
        // missing, the message ends in id/img_return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
