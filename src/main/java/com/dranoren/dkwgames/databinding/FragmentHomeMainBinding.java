/*
 * Wraps the fragment_home_main layout in an object that holds typed references to its root and
 * eight views, so callers reach them without doing their own lookups. Both inflate overloads end
 * in bind. bind finds each view by id under the root, wraps the include_search view in a
 * LayoutSearchBinding, and stops at the first id it cannot find. Every reference is final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentHomeMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final ConstraintLayout clSearchToolbar;

    /**
     * Holds a nested binding built from the view with id include_search, not that view itself, so
     * the included layout's own views are reached through it.
     */
    @NonNull
    public final LayoutSearchBinding includeSearch;

    @NonNull
    public final LinearLayout llNews;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvNewNews;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final ViewPager vpCategory;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, which is what makes
     * the NonNull annotations on these fields hold.
     */
    private FragmentHomeMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clReturn, @NonNull ConstraintLayout clSearchToolbar,
            @NonNull LayoutSearchBinding includeSearch, @NonNull LinearLayout llNews,
            @NonNull TabLayout tabLayout, @NonNull TextView tvNewNews,
            @NonNull View viewStatusBar, @NonNull ViewPager vpCategory) {
        this.rootView = rootView;
        this.clReturn = clReturn;
        this.clSearchToolbar = clSearchToolbar;
        this.includeSearch = includeSearch;
        this.llNews = llNews;
        this.tabLayout = tabLayout;
        this.tvNewNews = tvNewNews;
        this.viewStatusBar = viewStatusBar;
        this.vpCategory = vpCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout params declared on the XML root are not applied and the
        // root stays unattached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are resolved against it. Attaching is
        // left to addView below, so the value passed to bind is always the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first missing
        // view. For example, if cl_return is found but cl_search_toolbar is not, the message names
        // cl_search_toolbar and the later ids are never checked.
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

            id = R.id.include_search;
            View includeSearch = ViewBindings.findChildViewById(rootView, id);
            if (includeSearch == null) {
                break missingId;
            }
            // Runs only after include_search was found, so the nested bind never receives null.
            LayoutSearchBinding binding_includeSearch = LayoutSearchBinding.bind(includeSearch);

            id = R.id.ll_news;
            LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
            if (llNews == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_new_news;
            TextView tvNewNews = ViewBindings.findChildViewById(rootView, id);
            if (tvNewNews == null) {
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

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // ends in a ClassCastException here rather than the missing-view error.
            return new FragmentHomeMainBinding((ConstraintLayout) rootView, clReturn,
                    clSearchToolbar, binding_includeSearch, llNews, tabLayout, tvNewNews,
                    viewStatusBar, vpCategory);
        }
        // getResourceName yields the full name in package:type/entry form, so the exception text
        // shows which id was missing instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
