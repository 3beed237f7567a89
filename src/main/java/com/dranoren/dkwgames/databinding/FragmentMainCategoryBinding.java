/*
 * Wraps the fragment_main_category layout in an object that holds typed references to its
 * ConstraintLayout root and eight views found beneath it. The no-parent inflate delegates to the
 * three-argument one, which inflates, optionally attaches, and then calls bind. bind resolves
 * every view by id in a fixed order and throws naming the first one that is absent, so a returned
 * binding always has all of its fields set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final ConstraintLayout clSearchToolbar;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llSearchToolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvSearchHint;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final ViewPager vpCategory;

    /**
     * Reached only from bind, after all eight lookups succeeded, so no field is ever null.
     */
    private FragmentMainCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clReturn, @NonNull ConstraintLayout clSearchToolbar,
            @NonNull ImageView ivSearch, @NonNull LinearLayout llSearchToolbar,
            @NonNull TabLayout tabLayout, @NonNull TextView tvSearchHint,
            @NonNull View viewStatusBar, @NonNull ViewPager vpCategory) {
        this.rootView = rootView;
        this.clReturn = clReturn;
        this.clSearchToolbar = clSearchToolbar;
        this.ivSearch = ivSearch;
        this.llSearchToolbar = llSearchToolbar;
        this.tabLayout = tabLayout;
        this.tvSearchHint = tvSearchHint;
        this.viewStatusBar = viewStatusBar;
        this.vpCategory = vpCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's XML layout params are not applied and the
        // caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; attaching happens separately below, so the value
        // passed to bind is always the layout's own root.
        View root = inflater.inflate(R.layout.fragment_main_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainCategoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // id is overwritten before every lookup, so a break reports the first gap. For example, if
        // cl_return, cl_search_toolbar and iv_search are found but ll_search_toolbar is not, the
        // message names ll_search_toolbar and the four remaining ids are never checked.
        missingId: {
            id = R.id.cl_return;
            ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
            if (clReturn == null) {
                break missingId;
            }

            id = R.id.cl_search_toolbar;
            ConstraintLayout clSearchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clSearchToolbar == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_search_toolbar;
            LinearLayout llSearchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llSearchToolbar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_search_hint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            id = R.id.vp_category;
            ViewPager vpCategory = ViewBindings.findChildViewById(rootView, id);
            if (vpCategory == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws a ClassCastException here rather than the missing-view error.
            return new FragmentMainCategoryBinding((ConstraintLayout) rootView, clReturn,
                    clSearchToolbar, ivSearch, llSearchToolbar, tabLayout, tvSearchHint,
                    viewStatusBar, vpCategory);
        }
        // getResourceName turns the stored integer into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
