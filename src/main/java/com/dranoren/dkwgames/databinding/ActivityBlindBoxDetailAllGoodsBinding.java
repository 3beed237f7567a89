/*
 * Holds typed references to the views of the activity_blind_box_detail_all_goods layout, so
 * callers need no findViewById calls of their own. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up fifteen required views by ID beneath that root and passes
 * them, with the root, to the private constructor. The constructor is private and called only from
 * bind, so every instance has all its fields set to non-null views. If any lookup fails, no
 * instance is built and bind throws a NullPointerException naming the missing ID.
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

public final class ActivityBlindBoxDetailAllGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOutputRatio;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTabTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRatioHide;

  @NonNull
  public final TextView tvRatioKing;

  @NonNull
  public final TextView tvRatioNormal;

  @NonNull
  public final TextView tvRatioStar;

  @NonNull
  public final TextView tvRatioTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument is non-null;
   * the constructor just stores them in field order.
   */
  private ActivityBlindBoxDetailAllGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOutputRatio, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTabTitle, @NonNull ConstraintLayout clTitle,
      @NonNull TabLayout tabLayout, @NonNull TextView tvRatioHide, @NonNull TextView tvRatioKing,
      @NonNull TextView tvRatioNormal, @NonNull TextView tvRatioStar,
      @NonNull TextView tvRatioTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View vClose, @NonNull ViewPager viewPager, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clOutputRatio = clOutputRatio;
    this.clRoot = clRoot;
    this.clTabTitle = clTabTitle;
    this.clTitle = clTitle;
    this.tabLayout = tabLayout;
    this.tvRatioHide = tvRatioHide;
    this.tvRatioKing = tvRatioKing;
    this.tvRatioNormal = tvRatioNormal;
    this.tvRatioStar = tvRatioStar;
    this.tvRatioTitle = tvRatioTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the same root object that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent's layout params are not
   * applied; the caller places getRoot in a hierarchy itself.
   */
  @NonNull
  public static ActivityBlindBoxDetailAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlindBoxDetailAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent here
    // only supplies layout params for the root, and the next step does the attaching. That way
    // bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_blind_box_detail_all_goods, parent, false);
    // When attachToParent is true, a non-null parent is required for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlindBoxDetailAllGoodsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      // Example: if cl_output_ratio is found but cl_root is not, id holds R.id.cl_root when the
      // block is left, so the exception names cl_root and not cl_output_ratio.
      id = R.id.cl_output_ratio;
      ConstraintLayout clOutputRatio = ViewBindings.findChildViewById(rootView, id);
      if (clOutputRatio == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_tab_title;
      ConstraintLayout clTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTabTitle == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ratio_hide;
      TextView tvRatioHide = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioHide == null) {
        break missingId;
      }

      id = R.id.tv_ratio_king;
      TextView tvRatioKing = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioKing == null) {
        break missingId;
      }

      id = R.id.tv_ratio_normal;
      TextView tvRatioNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioNormal == null) {
        break missingId;
      }

      id = R.id.tv_ratio_star;
      TextView tvRatioStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioStar == null) {
        break missingId;
      }

      id = R.id.tv_ratio_title;
      TextView tvRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the view passed to bind
      // to be a LinearLayout, otherwise a ClassCastException is thrown instead of the
      // NullPointerException below.
      return new ActivityBlindBoxDetailAllGoodsBinding((LinearLayout) rootView, clOutputRatio,
          clRoot, clTabTitle, clTitle, tabLayout, tvRatioHide, tvRatioKing, tvRatioNormal,
          tvRatioStar, tvRatioTitle, tvSubTitle, tvTitle, vClose, viewPager, viewStatusBar);
    }
    // getResourceName turns the numeric ID into package:type/name, so the message reads e.g.
    // "Missing required view with ID: com.dranoren.dkwgames:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised inside bind, so a layout lacking one of these IDs fails at bind time
    // rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
