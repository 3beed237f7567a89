/*
 * Wraps the fragment_blind_box_main layout, whose root is a CoordinatorLayout, and holds a typed
 * reference to each of seventeen id-tagged children so callers reach them without their own
 * lookups. Construction goes through inflate or bind. The one-argument inflate forwards to the
 * three-argument one, which inflates the layout detached, adds it to the parent only when asked,
 * and hands the root to bind. bind finds each child in a fixed order and either returns a filled
 * binding or throws naming the first id it could not find. The private constructor only stores the
 * references, so every field is set once and never changes.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBlindBoxMainBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is typed as CoordinatorLayout because bind
     * casts the given view to that class.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgOpen;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final MotionLayout mlTitle;

    @NonNull
    public final SimpleMarqueeView mvTitle;

    @NonNull
    public final RelativeLayout rlDanmaku;

    @NonNull
    public final RecyclerView rvMarquee;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbarTitle;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final View view01;

    @NonNull
    public final View view02;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final ViewPager vp;

    private FragmentBlindBoxMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clReturn,
            @NonNull ImageView imgBg, @NonNull ImageView imgOpen, @NonNull LinearLayout llReturn,
            @NonNull MotionLayout mlTitle, @NonNull SimpleMarqueeView mvTitle,
            @NonNull RelativeLayout rlDanmaku, @NonNull RecyclerView rvMarquee,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolbarTitle, @NonNull TextView tvExplain,
            @NonNull TextView tvToolbarTitle, @NonNull View view01, @NonNull View view02,
            @NonNull View viewStatusBar, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clReturn = clReturn;
        this.imgBg = imgBg;
        this.imgOpen = imgOpen;
        this.llReturn = llReturn;
        this.mlTitle = mlTitle;
        this.mvTitle = mvTitle;
        this.rlDanmaku = rlDanmaku;
        this.rvMarquee = rvMarquee;
        this.tabLayout = tabLayout;
        this.toolbarTitle = toolbarTitle;
        this.tvExplain = tvExplain;
        this.tvToolbarTitle = tvToolbarTitle;
        this.view01 = view01;
        this.view02 = view02;
        this.viewStatusBar = viewStatusBar;
        this.vp = vp;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlindBoxMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlindBoxMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent build layout params for the root
        // without attaching it. Attachment is done by hand below, so bind always receives the
        // layout root itself and never the parent the inflater would otherwise return.
        View root = inflater.inflate(R.layout.fragment_blind_box_main, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlindBoxMainBinding bind(@NonNull View rootView) {
        // Any missing required child leaves the block with its id for the error message.
        int id;
        // The labeled block lets every failed check jump with break to the single error path
        // below, while success returns from inside the block. The code after the block therefore
        // runs only on failure.
        missingId: {
            // Each step stores the id before its lookup, so after a break, id still holds the id
            // that was not found.
            id = R.id.app_bar_layout;
            // findChildViewById searches the children of rootView for the id and yields null when
            // it is absent. A view of another class under this id makes the assignment throw
            // ClassCastException instead.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_return;
            ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
            if (clReturn == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_open;
            ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
            if (imgOpen == null) {
                break missingId;
            }

            id = R.id.ll_return;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.ml_title;
            MotionLayout mlTitle = ViewBindings.findChildViewById(rootView, id);
            if (mlTitle == null) {
                break missingId;
            }

            id = R.id.mv_title;
            SimpleMarqueeView mvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mvTitle == null) {
                break missingId;
            }

            id = R.id.rl_danmaku;
            RelativeLayout rlDanmaku = ViewBindings.findChildViewById(rootView, id);
            if (rlDanmaku == null) {
                break missingId;
            }

            id = R.id.rv_marquee;
            RecyclerView rvMarquee = ViewBindings.findChildViewById(rootView, id);
            if (rvMarquee == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.view_01;
            View view01 = ViewBindings.findChildViewById(rootView, id);
            if (view01 == null) {
                break missingId;
            }

            id = R.id.view_02;
            View view02 = ViewBindings.findChildViewById(rootView, id);
            if (view02 == null) {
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

            // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for
            // example when a view from another layout is passed in.
            return new FragmentBlindBoxMainBinding((CoordinatorLayout) rootView, appBarLayout,
                    clReturn, imgBg, imgOpen, llReturn, mlTitle, mvTitle, rlDanmaku, rvMarquee,
                    tabLayout, toolbarTitle, tvExplain, tvToolbarTitle, view01, view02,
                    viewStatusBar, vp);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, so a
        // missing view_02 is reported by that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required child surfaces to the caller as this exception at bind time, never as
        // a null field found later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
