/*
 * Wraps the fragment_blind_box_main_mall layout, rooted in a FrameLayout, and exposes nineteen
 * child views. Among them are an XCollapsingToolbarLayout, two TabLayouts, black and white
 * variants of return images, titles and texts, and a ViewPager. inflate builds the view tree and
 * hands its root to bind. bind looks up each id in a fixed order, returns a binding only once all
 * nineteen are found, and otherwise throws naming the first absent id. Fields are final and set
 * only through the private constructor, so a binding never changes which views it refers to.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBlindBoxMainMallBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, typed as FrameLayout to match the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final ConstraintLayout clReturnTitle;

    /**
     * Typed with the app's own XCollapsingToolbarLayout class, so the view under ctl_collapsed
     * must be of that class for bind to succeed.
     */
    @NonNull
    public final XCollapsingToolbarLayout ctlCollapsed;

    @NonNull
    public final FrameLayout flReturn;

    @NonNull
    public final ImageView imgReturnBlack;

    @NonNull
    public final ImageView imgReturnWhite;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A separate TabLayout instance under its own id, distinct from tabLayout; bind requires both
     * to be present.
     */
    @NonNull
    public final TabLayout tabLayoutAlpha;

    @NonNull
    public final Toolbar toolbarTitle;

    @NonNull
    public final TextView tvTextBlack;

    @NonNull
    public final TextView tvTextWhite;

    @NonNull
    public final TextView tvTitleBlack;

    @NonNull
    public final TextView tvTitleWhite;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewBgBlack;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final ViewPager vp;

    /**
     * Reached only from bind after every argument has passed its null check, so all twenty stored
     * references are non-null.
     */
    private FragmentBlindBoxMainMallBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clReturn,
            @NonNull ConstraintLayout clReturnTitle,
            @NonNull XCollapsingToolbarLayout ctlCollapsed, @NonNull FrameLayout flReturn,
            @NonNull ImageView imgReturnBlack, @NonNull ImageView imgReturnWhite,
            @NonNull ImageView ivTop, @NonNull TabLayout tabLayout,
            @NonNull TabLayout tabLayoutAlpha, @NonNull Toolbar toolbarTitle,
            @NonNull TextView tvTextBlack, @NonNull TextView tvTextWhite,
            @NonNull TextView tvTitleBlack, @NonNull TextView tvTitleWhite, @NonNull View viewBg,
            @NonNull View viewBgBlack, @NonNull View viewStatusBar, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clReturn = clReturn;
        this.clReturnTitle = clReturnTitle;
        this.ctlCollapsed = ctlCollapsed;
        this.flReturn = flReturn;
        this.imgReturnBlack = imgReturnBlack;
        this.imgReturnWhite = imgReturnWhite;
        this.ivTop = ivTop;
        this.tabLayout = tabLayout;
        this.tabLayoutAlpha = tabLayoutAlpha;
        this.toolbarTitle = toolbarTitle;
        this.tvTextBlack = tvTextBlack;
        this.tvTextWhite = tvTextWhite;
        this.tvTitleBlack = tvTitleBlack;
        this.tvTitleWhite = tvTitleWhite;
        this.viewBg = viewBg;
        this.viewBgBlack = viewBgBlack;
        this.viewStatusBar = viewStatusBar;
        this.vp = vp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlindBoxMainMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlindBoxMainMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attachToRoot false lets the parent build layout params for the
        // root while the inflater still returns the root itself. The addView below attaches it
        // when requested, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_blind_box_main_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlindBoxMainMallBinding bind(@NonNull View rootView) {
        // Any missing required child leaves the block with its id for the error message.
        int id;
        // The block is left by return only when all nineteen lookups succeed; any null breaks out
        // to the failure code after it.
        missingId: {
            // Assigning id before each lookup is what lets the failure path report the right view:
            // if iv_top were absent, id would still be R.id.iv_top at the break.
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

            id = R.id.cl_return_title;
            ConstraintLayout clReturnTitle = ViewBindings.findChildViewById(rootView, id);
            if (clReturnTitle == null) {
                break missingId;
            }

            id = R.id.ctl_collapsed;
            // A view of another class under ctl_collapsed makes this assignment throw
            // ClassCastException instead of the missing-view exception.
            XCollapsingToolbarLayout ctlCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (ctlCollapsed == null) {
                break missingId;
            }

            id = R.id.fl_return;
            FrameLayout flReturn = ViewBindings.findChildViewById(rootView, id);
            if (flReturn == null) {
                break missingId;
            }

            id = R.id.img_return_black;
            ImageView imgReturnBlack = ViewBindings.findChildViewById(rootView, id);
            if (imgReturnBlack == null) {
                break missingId;
            }

            id = R.id.img_return_white;
            ImageView imgReturnWhite = ViewBindings.findChildViewById(rootView, id);
            if (imgReturnWhite == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Looked up by its own id, separate from tabLayout, and checked for null like every
            // other child.
            id = R.id.tabLayout_alpha;
            TabLayout tabLayoutAlpha = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutAlpha == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_text_black;
            TextView tvTextBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvTextBlack == null) {
                break missingId;
            }

            id = R.id.tv_text_white;
            TextView tvTextWhite = ViewBindings.findChildViewById(rootView, id);
            if (tvTextWhite == null) {
                break missingId;
            }

            id = R.id.tv_title_black;
            TextView tvTitleBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBlack == null) {
                break missingId;
            }

            id = R.id.tv_title_white;
            TextView tvTitleWhite = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleWhite == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_bg_black;
            View viewBgBlack = ViewBindings.findChildViewById(rootView, id);
            if (viewBgBlack == null) {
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

            // The FrameLayout cast throws ClassCastException if rootView is the root of a
            // different layout.
            return new FragmentBlindBoxMainMallBinding((FrameLayout) rootView, appBarLayout, clReturn,
                    clReturnTitle, ctlCollapsed, flReturn, imgReturnBlack, imgReturnWhite, ivTop,
                    tabLayout, tabLayoutAlpha, toolbarTitle, tvTextBlack, tvTextWhite, tvTitleBlack,
                    tvTitleWhite, viewBg, viewBgBlack, viewStatusBar, vp);
        }
        // getResourceName yields the id's full name in package:type/entry form, so the message
        // names the missing view rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException at bind time, so callers never
        // receive a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
