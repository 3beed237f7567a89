/*
 * Binds R.layout.activity_mission_center, which has a LinearLayout root, to typed references for
 * sixteen views. inflate builds the tree and hands the root to bind. bind resolves fifteen
 * children by id, breaking out at the first one absent. It takes llRoot from the root itself
 * rather than by lookup. The private constructor then stores the results, so an instance exists
 * only for a tree that had every required view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMissionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView ivNewUser;

  /**
   * Refers to the same object as rootView and getRoot's result, since bind takes it by casting the
   * root instead of by id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbActiveTask;

  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvCommunityTask;

  @NonNull
  public final Toolbar toolbarGameTitle;

  @NonNull
  public final TextView tvActiveNum;

  @NonNull
  public final TextView tvGrowRule;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores the references without checks; bind has already excluded nulls before calling it.
   */
  private ActivityMissionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clReturn, @NonNull CardView cv1,
      @NonNull ImageView imgReturn, @NonNull ImageView ivNewUser, @NonNull LinearLayout llRoot,
      @NonNull ProgressBar pbActiveTask, @NonNull RecyclerView rvActive,
      @NonNull RecyclerView rvCommunityTask, @NonNull Toolbar toolbarGameTitle,
      @NonNull TextView tvActiveNum, @NonNull TextView tvGrowRule, @NonNull TextView tvLeft,
      @NonNull TextView tvToolbarRight, @NonNull TextView tvToolbarTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clReturn = clReturn;
    this.cv1 = cv1;
    this.imgReturn = imgReturn;
    this.ivNewUser = ivNewUser;
    this.llRoot = llRoot;
    this.pbActiveTask = pbActiveTask;
    this.rvActive = rvActive;
    this.rvCommunityTask = rvCommunityTask;
    this.toolbarGameTitle = toolbarGameTitle;
    this.tvActiveNum = tvActiveNum;
    this.tvGrowRule = tvGrowRule;
    this.tvLeft = tvLeft;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and false for attaching, so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.activity_mission_center, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionCenterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view; the block's
    // normal exit is the return inside it.
    missingId: {
      id = R.id.app_bar_layout;
      // The result is cast to AppBarLayout at this assignment; a view with this id but of another
      // class throws ClassCastException rather than reaching the missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.iv_new_user;
      ImageView ivNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUser == null) {
        break missingId;
      }

      // Taken by cast with no null check, because rootView is non-null. The cast runs before the
      // later lookups, so a root that is not a LinearLayout throws ClassCastException here even if
      // those later children are also absent.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pb_active_task;
      ProgressBar pbActiveTask = ViewBindings.findChildViewById(rootView, id);
      if (pbActiveTask == null) {
        break missingId;
      }

      id = R.id.rv_active;
      RecyclerView rvActive = ViewBindings.findChildViewById(rootView, id);
      if (rvActive == null) {
        break missingId;
      }

      id = R.id.rv_community_task;
      RecyclerView rvCommunityTask = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityTask == null) {
        break missingId;
      }

      id = R.id.toolbar_game_title;
      Toolbar toolbarGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_active_num;
      TextView tvActiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveNum == null) {
        break missingId;
      }

      id = R.id.tv_grow_rule;
      TextView tvGrowRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowRule == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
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

      // The root is cast a second time and passed alongside llRoot, so the binding holds the same
      // view in two fields.
      return new ActivityMissionCenterBinding((LinearLayout) rootView, appBarLayout, clReturn, cv1,
          imgReturn, ivNewUser, llRoot, pbActiveTask, rvActive, rvCommunityTask, toolbarGameTitle,
          tvActiveNum, tvGrowRule, tvLeft, tvToolbarRight, tvToolbarTitle, viewStatusBar);
    }
    // Example message: "Missing required view with ID: com.dranoren.dkwgames:id/rv_active".
    String missingId = rootView.getResources().getResourceName(id);
    // Any of the fifteen lookups can lead here; llRoot never does, since it has no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
