/*
 * Wraps an inflated activity_community_plaza_detail layout with a LinearLayout root and exposes
 * twelve of its descendant views as typed public fields, from the app bar and toolbar parts to the
 * sort controls, TabLayout and ViewPager. The inflate overloads create the tree and pass it to
 * bind, and bind can also be used on an existing tree. bind resolves the ids one at a time in
 * declaration order and constructs the binding only after all twelve resolve, so a returned
 * instance never holds a null field. The first id that cannot be found ends binding with an
 * exception.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding layer: binds views only (activity_community_plaza_detail.xml)
 */
public final class ActivityCommunityPlazaDetailBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout, so getRoot returns the concrete root type instead of
     * a plain View.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clReturn;
    @NonNull
    public final ImageView imgPostsEdit;
    @NonNull
    public final ImageView imgReturn;
    @NonNull
    public final ImageView ivArrowSort;
    @NonNull
    public final LinearLayout llSortType;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbarGameTitle;
    @NonNull
    public final TextView tvSortType;
    @NonNull
    public final TextView tvToolbarTitle;
    /**
     * Typed as a plain View, so any view class under view_status_bar satisfies the lookup. The
     * generic lookup casts each other result to its declared field type, so a view of the wrong
     * class there would fail with ClassCastException.
     */
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final ViewPager vp;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityCommunityPlazaDetailBinding(@NonNull LinearLayout rootView,
                                                @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clReturn,
                                                @NonNull ImageView imgPostsEdit, @NonNull ImageView imgReturn,
                                                @NonNull ImageView ivArrowSort, @NonNull LinearLayout llSortType,
                                                @NonNull TabLayout tabLayout, @NonNull Toolbar toolbarGameTitle,
                                                @NonNull TextView tvSortType, @NonNull TextView tvToolbarTitle,
                                                @NonNull View viewStatusBar, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clReturn = clReturn;
        this.imgPostsEdit = imgPostsEdit;
        this.imgReturn = imgReturn;
        this.ivArrowSort = ivArrowSort;
        this.llSortType = llSortType;
        this.tabLayout = tabLayout;
        this.toolbarGameTitle = toolbarGameTitle;
        this.tvSortType = tvSortType;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewStatusBar = viewStatusBar;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the layout's root rather than the parent, and parent
        // only supplies layout params. attachToParent true then adds the root explicitly, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_community_plaza_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommunityPlazaDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each check below either continues to the next lookup or breaks here. Only the final
        // return leaves the block normally, so reaching the code after it means a lookup failed.
        missingId:
        {
            // Lookups follow the field order, so a layout lacking both app_bar_layout and vp
            // reports app_bar_layout.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_return;
            ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
            if (clReturn == null) {
                break missingId;
            }

            id = R.id.img_posts_edit;
            ImageView imgPostsEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgPostsEdit == null) {
                break missingId;
            }

            id = R.id.img_return;
            ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
            if (imgReturn == null) {
                break missingId;
            }

            id = R.id.iv_arrow_sort;
            ImageView ivArrowSort = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowSort == null) {
                break missingId;
            }

            id = R.id.ll_sort_type;
            LinearLayout llSortType = ViewBindings.findChildViewById(rootView, id);
            if (llSortType == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_game_title;
            Toolbar toolbarGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarGameTitle == null) {
                break missingId;
            }

            id = R.id.tv_sort_type;
            TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
            if (tvSortType == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a tree whose root is another class
            // passes every lookup and then throws ClassCastException at this point.
            return new ActivityCommunityPlazaDetailBinding((LinearLayout) rootView, appBarLayout,
                    clReturn, imgPostsEdit, imgReturn, ivArrowSort, llSortType, tabLayout, toolbarGameTitle,
                    tvSortType, tvToolbarTitle, viewStatusBar, vp);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view, e.g. "com.dranoren.dkwgames:id/tab_layout" style names.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
        // The message is the fixed prefix joined with the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
