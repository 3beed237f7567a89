/*
 * Gives typed access to the child views of the activity_game_gift_list layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up all seventeen required children by id in a fixed order. The first
 * missing id ends the search and is reported by resource name in a NullPointerException. If none
 * is missing, bind casts the root to CoordinatorLayout and hands everything to the private
 * constructor, so every instance holds a complete set of non-null references to one tree.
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

public final class ActivityGameGiftListBinding implements ViewBinding {
    /**
     * Same object that bind received, kept private and reached through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button btnGotoCommunity;

    @NonNull
    public final ConstraintLayout clDownload;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgGameIcon;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbarTitle;

    @NonNull
    public final TextView tvGameDesc;

    /**
     * Typed as CardView because bind assigns the tv_game_icon lookup to a CardView variable; a
     * view of another class under that id throws ClassCastException in bind.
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
     * Private, so bind is the only way to get an instance. Each argument is stored once in a final
     * field, which ties the binding to one view tree for its whole life.
     */
    private ActivityGameGiftListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Button btnGotoCommunity,
            @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clReturn,
            @NonNull ImageView imgBg, @NonNull ImageView imgGameIcon,
            @NonNull LinearLayout llReturn, @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbarTitle, @NonNull TextView tvGameDesc,
            @NonNull CardView tvGameIcon, @NonNull TextView tvGameName,
            @NonNull TextView tvToolbarTitle, @NonNull View vDivider, @NonNull View view01,
            @NonNull View viewStatusBar, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnGotoCommunity = btnGotoCommunity;
        this.clDownload = clDownload;
        this.clReturn = clReturn;
        this.imgBg = imgBg;
        this.imgGameIcon = imgGameIcon;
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
        // Declared with the CoordinatorLayout type so callers can use that class's methods on the
        // root without casting.
        return rootView;
    }

    @NonNull
    public static ActivityGameGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached and without parent
        // layout parameters; the caller must attach it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameGiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the inflater can create layout parameters for that
        // parent type, while the flag below still decides whether to attach.
        View root = inflater.inflate(R.layout.activity_game_gift_list, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityGameGiftListBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block with id still set to the id that failed. The
        // throw after the block therefore runs only on a miss, and the return inside it only when
        // all lookups succeed. Because the first miss ends the search, a layout lacking both
        // img_bg and vp reports only img_bg.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_goto_community;
            Button btnGotoCommunity = ViewBindings.findChildViewById(rootView, id);
            if (btnGotoCommunity == null) {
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

            id = R.id.img_game_icon;
            ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgGameIcon == null) {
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

            // The cast expects a CoordinatorLayout root; any other root type throws
            // ClassCastException here, after every child was already found.
            return new ActivityGameGiftListBinding((CoordinatorLayout) rootView, appBarLayout,
                    btnGotoCommunity, clDownload, clReturn, imgBg, imgGameIcon, llReturn,
                    tabLayout, toolbarTitle, tvGameDesc, tvGameIcon, tvGameName, tvToolbarTitle,
                    vDivider, view01, viewStatusBar, vp);
        }
        // getResourceName gives the id as package:type/entry, so the message names the exact
        // layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing was dereferenced, yet the exception is a NullPointerException; callers that
        // catch it read the missing id from the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
