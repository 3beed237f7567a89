/*
 * Gives typed access to the views of the R.layout.activity_explore_game layout, so callers can
 * reach them without repeated lookups. An instance comes from one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or from calling bind on a root that was already
 * inflated. bind looks up 15 required descendants by ID and fails with an exception that names the
 * first one absent. Otherwise it fills final fields that stay fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityExploreGameBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind requires it to be a LinearLayout, and
   * llRoot points to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ImageView imgGameDetailBg;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView ivSlogan;

  /**
   * This field is not found by ID. bind assigns the root view itself, so llRoot and getRoot()
   * always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final Toolbar toolbarGameTitle;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View viewStatusBar;

  /**
   * The constructor is private, so instances come only from bind, which reaches it after every
   * lookup has returned non-null.
   */
  private ActivityExploreGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clDiscount,
      @NonNull ConstraintLayout clReturn, @NonNull ImageView imgGameDetailBg,
      @NonNull ImageView imgReturn, @NonNull ImageView ivSlogan, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvGame, @NonNull RecyclerView rvGift, @NonNull Toolbar toolbarGameTitle,
      @NonNull TextView tvGift, @NonNull TextView tvRule, @NonNull TextView tvToolbarTitle,
      @NonNull View vLeft, @NonNull View vRight, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clDiscount = clDiscount;
    this.clReturn = clReturn;
    this.imgGameDetailBg = imgGameDetailBg;
    this.imgReturn = imgReturn;
    this.ivSlogan = ivSlogan;
    this.llRoot = llRoot;
    this.rvGame = rvGame;
    this.rvGift = rvGift;
    this.toolbarGameTitle = toolbarGameTitle;
    this.tvGift = tvGift;
    this.tvRule = tvRule;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_* attributes against a
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent, and bind gets the right view. The parent is still passed so the root receives layout
    // params built for it.
    View root = inflater.inflate(R.layout.activity_explore_game, parent, false);
    if (attachToParent) {
      // The view is attached by hand here to honour attachToParent while keeping root pointing at
      // the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreGameBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A break anywhere in this labelled block skips the constructor and falls through to the error
    // path below. Reaching the return means all 15 lookups succeeded.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this ID but of another class throws
      // ClassCastException. Lookups run in this fixed order, so when several views are missing,
      // only the first in this order is reported.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.img_game_detail_bg;
      ImageView imgGameDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGameDetailBg == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the layout's top view is
      // not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.toolbar_game_title;
      Toolbar toolbarGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ActivityExploreGameBinding((LinearLayout) rootView, appBarLayout, clDiscount,
          clReturn, imgGameDetailBg, imgReturn, ivSlogan, llRoot, rvGame, rvGift, toolbarGameTitle,
          tvGift, tvRule, tvToolbarTitle, vLeft, vRight, viewStatusBar);
    }
    // The numeric ID becomes a readable name of the form package:id/entry. For example, a missing
    // rv_game yields "Missing required view with ID: <package>:id/rv_game".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an exception, so a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
