/*
 * Gives typed access to the views of R.layout.activity_explore_point. Construction runs through
 * inflate, then bind, or through bind directly. bind checks 13 required descendants in a fixed
 * order and either throws on the first one missing or builds an instance whose final fields never
 * change. The root must be a ConstraintLayout, and it is exposed both through getRoot and through
 * llRoot.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityExplorePointBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, typed as ConstraintLayout. It is the object getRoot returns and
   * the same object stored in llRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgGameDetailBg;

  @NonNull
  public final ImageView imgReturn;

  /**
   * llRoot is the root view itself, not a child found by ID, so it always equals getRoot() here
   * despite its ll prefix.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointGift;

  @NonNull
  public final TextView tvPointRight;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewStatusBar;

  private ActivityExplorePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView imgGameDetailBg, @NonNull ImageView imgReturn,
      @NonNull ConstraintLayout llRoot, @NonNull RecyclerView rvGift, @NonNull TextView tvMyPoint,
      @NonNull TextView tvPoint, @NonNull TextView tvPointGift, @NonNull TextView tvPointRight,
      @NonNull TextView tvRecord, @NonNull TextView tvRule, @NonNull TextView tvToolbarTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTitle = clTitle;
    this.imgGameDetailBg = imgGameDetailBg;
    this.imgReturn = imgReturn;
    this.llRoot = llRoot;
    this.rvGift = rvGift;
    this.tvMyPoint = tvMyPoint;
    this.tvPoint = tvPoint;
    this.tvPointGift = tvPointGift;
    this.tvPointRight = tvPointRight;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplorePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_* attributes go unresolved
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplorePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of the parent. The parent,
    // when given, still supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.activity_explore_point, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation so that root still refers to the inflated view that
      // bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplorePointBinding bind(@NonNull View rootView) {
    // Each step stores the ID before searching, so on failure id identifies exactly the view that
    // was not found.
    int id;
    // Leaving this block through break means some lookup failed. Falling off its end cannot
    // happen, because the last statement returns.
    missingId: {
      id = R.id.app_bar_layout;
      // The search covers descendants of rootView only. The result is cast to the variable's type,
      // so a view of another class under this ID throws ClassCastException rather than returning
      // null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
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

      // The root is taken as is rather than searched for. The cast fails with ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      TextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_gift;
      TextView tvPointGift = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGift == null) {
        break missingId;
      }

      id = R.id.tv_point_right;
      TextView tvPointRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRight == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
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

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ActivityExplorePointBinding((ConstraintLayout) rootView, appBarLayout, clTitle,
          imgGameDetailBg, imgReturn, llRoot, rvGift, tvMyPoint, tvPoint, tvPointGift, tvPointRight,
          tvRecord, tvRule, tvToolbarTitle, viewStatusBar);
    }
    // Converts the failing ID to its package:id/entry name. For example, a missing tv_record gives
    // "Missing required view with ID: <package>:id/tv_record".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException ends the bind, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
