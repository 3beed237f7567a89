/*
 * Gives typed access to the views of the activity_goods_detail layout, including one nested
 * binding for an included header. inflate builds the tree and hands it to bind. bind resolves
 * thirteen direct ids plus the include in a fixed order, wraps the include_header subtree in its
 * own binding and stores the results through the private constructor. A missing id aborts binding
 * with an exception that names that id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityGoodsDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final ConstraintLayout clReturnTitle;

    @NonNull
    public final CardView cvBottom;

    @NonNull
    public final ImageView imgGoodsMain;

    @NonNull
    public final ImageView imgReturnBlack;

    /**
     * Not a View but the binding for the included layout; its views are reached through this
     * object rather than through fields of this class.
     */
    @NonNull
    public final LayoutBlindBoxGoodsTopBinding includeHeader;

    @NonNull
    public final Toolbar toolbarTitle;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final View viewAll;

    @NonNull
    public final View viewReturn;

    @NonNull
    public final View viewStatus;

    @NonNull
    public final View viewStatusBar;

    private ActivityGoodsDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clReturn,
            @NonNull ConstraintLayout clReturnTitle, @NonNull CardView cvBottom,
            @NonNull ImageView imgGoodsMain, @NonNull ImageView imgReturnBlack,
            @NonNull LayoutBlindBoxGoodsTopBinding includeHeader, @NonNull Toolbar toolbarTitle,
            @NonNull TextView tvExchange, @NonNull TextView tvGoodsTitle, @NonNull View viewAll,
            @NonNull View viewReturn, @NonNull View viewStatus, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clReturn = clReturn;
        this.clReturnTitle = clReturnTitle;
        this.cvBottom = cvBottom;
        this.imgGoodsMain = imgGoodsMain;
        this.imgReturnBlack = imgReturnBlack;
        this.includeHeader = includeHeader;
        this.toolbarTitle = toolbarTitle;
        this.tvExchange = tvExchange;
        this.tvGoodsTitle = tvGoodsTitle;
        this.viewAll = viewAll;
        this.viewReturn = viewReturn;
        this.viewStatus = viewStatus;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached and without container layout
     * parameters.
     */
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here; the false flag keeps the returned view
        // as the inflated root.
        View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path, with id left
        // at the value that failed.
        missingId: {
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

            id = R.id.cv_bottom;
            CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
            if (cvBottom == null) {
                break missingId;
            }

            id = R.id.img_goods_main;
            ImageView imgGoodsMain = ViewBindings.findChildViewById(rootView, id);
            if (imgGoodsMain == null) {
                break missingId;
            }

            id = R.id.img_return_black;
            ImageView imgReturnBlack = ViewBindings.findChildViewById(rootView, id);
            if (imgReturnBlack == null) {
                break missingId;
            }

            id = R.id.include_header;
            // Found first as a plain View. A null here breaks out like any other missing id, so
            // the nested bind below never runs on null.
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // The included root goes to LayoutBlindBoxGoodsTopBinding.bind, so the nested views
            // are resolved relative to that subtree. This runs before toolbar_title and the later
            // ids are looked up.
            LayoutBlindBoxGoodsTopBinding binding_includeHeader = LayoutBlindBoxGoodsTopBinding.bind(includeHeader);

            id = R.id.toolbar_title;
            Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.view_all;
            View viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }

            id = R.id.view_return;
            View viewReturn = ViewBindings.findChildViewById(rootView, id);
            if (viewReturn == null) {
                break missingId;
            }

            id = R.id.view_status;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The cast requires a CoordinatorLayout root. The nested binding object, not the raw
            // include View, is what gets stored in includeHeader.
            return new ActivityGoodsDetailBinding((CoordinatorLayout) rootView, appBarLayout,
                    clReturn, clReturnTitle, cvBottom, imgGoodsMain, imgReturnBlack,
                    binding_includeHeader, toolbarTitle, tvExchange, tvGoodsTitle, viewAll,
                    viewReturn, viewStatus, viewStatusBar);
        }
        // Example: with every view present except view_status, id equals R.id.view_status, and its
        // full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
