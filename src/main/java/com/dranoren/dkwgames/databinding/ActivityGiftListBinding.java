/*
 * Holds direct references to the seventeen views of the activity_gift_list layout, so callers can
 * use them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already-inflated tree to bind. Both routes end in bind, which
 * resolves every id in a fixed order and builds the instance through the private constructor. Once
 * built, the object only stores references; the view tree itself belongs to whoever holds the root
 * returned by getRoot.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGiftListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
     * contract to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button btnDownloadGame;

    @NonNull
    public final ConstraintLayout clDownload;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView ivRecomGameImg;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbarTitle;

    @NonNull
    public final TextView tvGameDesc;

    /**
     * Typed as a CardView despite its name. The element with id tv_game_icon must therefore be a
     * CardView, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CardView tvGameIcon;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View view01;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final ViewPager vp;

    /**
     * Private so that instances come only from bind, which has already found every argument in the
     * tree; the constructor itself does no checking.
     */
    private ActivityGiftListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Button btnDownloadGame,
            @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clReturn,
            @NonNull ImageView imgBg, @NonNull ImageView ivRecomGameImg,
            @NonNull LinearLayout llReturn, @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbarTitle, @NonNull TextView tvGameDesc,
            @NonNull CardView tvGameIcon, @NonNull TextView tvGameName,
            @NonNull TextView tvToolbarTitle, @NonNull View vDivider, @NonNull View view01,
            @NonNull View viewStatusBar, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnDownloadGame = btnDownloadGame;
        this.clDownload = clDownload;
        this.clReturn = clReturn;
        this.imgBg = imgBg;
        this.ivRecomGameImg = ivRecomGameImg;
        this.llReturn = llReturn;
        this.tabLayout = tabLayout;
        this.toolbarTitle = toolbarTitle;
        this.tvGameDesc = tvGameDesc;
        this.tvGameIcon = tvGameIcon;
        this.tvGameName = tvGameName;
        this.tvToolbarTitle = tvToolbarTitle;
        this.vDivider = vDivider;
        this.view01 = view01;
        this.viewStatusBar = viewStatusBar;
        this.vp = vp;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout parameters that suit it, but always with
        // attachToParent false, so the root view is returned rather than the parent. Attaching is
        // then done explicitly below.
        View root = inflater.inflate(R.layout.activity_gift_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout that lacks a required id fails the same way as
        // a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ActivityGiftListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the first view that
        // was not found, and the error message below relies on that.
        int id;
        // Each step assigns id, tries to find the view and breaks out of this labelled block on
        // null. The first missing view therefore stops the scan, and later ids are not checked.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_download_game;
            Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadGame == null) {
                break missingId;
            }

            id = R.id.cl_download;
            ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
            if (clDownload == null) {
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

            id = R.id.iv_recom_game_img;
            ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
            if (ivRecomGameImg == null) {
                break missingId;
            }

            id = R.id.ll_return;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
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

            id = R.id.tv_game_desc;
            TextView tvGameDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGameDesc == null) {
                break missingId;
            }

            id = R.id.tv_game_icon;
            CardView tvGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvGameIcon == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.view_01;
            View view01 = ViewBindings.findChildViewById(rootView, id);
            if (view01 == null) {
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

            // Reached only when all seventeen lookups succeeded. The cast requires the root of the
            // tree to be a CoordinatorLayout; any other root type throws ClassCastException here.
            return new ActivityGiftListBinding((CoordinatorLayout) rootView, appBarLayout,
                    btnDownloadGame, clDownload, clReturn, imgBg, ivRecomGameImg, llReturn,
                    tabLayout, toolbarTitle, tvGameDesc, tvGameIcon, tvGameName, tvToolbarTitle,
                    vDivider, view01, viewStatusBar, vp);
        }
        // Example: if app_bar_layout is found but btn_download_game is not, id still equals
        // R.id.btn_download_game. getResourceName then returns its full package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled by this NullPointerException carrying the name, never by returning
        // null, so callers get either a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
