/*
 * Binds the activity_creator_earnings_manage layout, which holds fifteen required child views,
 * including Material AppBarLayout and TabLayout widgets and a ViewPager. inflate creates the tree
 * and always ends in bind. bind checks each view by id, fails on the first one missing, and passes
 * them all to the private constructor. Callers read the views through the public final fields and
 * the root through getRoot, so a binding never exists with a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCreatorEarningsManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnGain;

  @NonNull
  public final ImageView imgCreatorQuestion;

  @NonNull
  public final ImageView imgEarningQuestion;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBeCreator;

  @NonNull
  public final TextView tvCreatorCoin;

  @NonNull
  public final TextView tvCreatorKb;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvTotalKb;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * argument has passed its null check.
   */
  private ActivityCreatorEarningsManageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnGain,
      @NonNull ImageView imgCreatorQuestion, @NonNull ImageView imgEarningQuestion,
      @NonNull LinearLayout llContent, @NonNull TabLayout tabLayout, @NonNull TextView tvBeCreator,
      @NonNull TextView tvCreatorCoin, @NonNull TextView tvCreatorKb, @NonNull TextView tvTitle01,
      @NonNull TextView tvTitle02, @NonNull TextView tvTotalCoin, @NonNull TextView tvTotalKb,
      @NonNull View viewCenter, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnGain = btnGain;
    this.imgCreatorQuestion = imgCreatorQuestion;
    this.imgEarningQuestion = imgEarningQuestion;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.tvBeCreator = tvBeCreator;
    this.tvCreatorCoin = tvCreatorCoin;
    this.tvCreatorKb = tvCreatorKb;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalKb = tvTotalKb;
    this.viewCenter = viewCenter;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatorEarningsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorEarningsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the call returns the layout root itself. When
    // attachToParent is true, the method adds that root to the parent itself, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_creator_earnings_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatorEarningsManageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, from appbarLayout to vp, so when several
      // views are missing, the one reported is the first in that order.
      id = R.id.appbarLayout;
      // The generic findChildViewById infers the local variable's type; a view with this id but a
      // different class would fail with a cast error rather than a null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_gain;
      Button btnGain = ViewBindings.findChildViewById(rootView, id);
      if (btnGain == null) {
        break missingId;
      }

      id = R.id.img_creator_question;
      ImageView imgCreatorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgCreatorQuestion == null) {
        break missingId;
      }

      id = R.id.img_earning_question;
      ImageView imgEarningQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgEarningQuestion == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_be_creator;
      TextView tvBeCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvBeCreator == null) {
        break missingId;
      }

      id = R.id.tv_creator_coin;
      TextView tvCreatorCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorCoin == null) {
        break missingId;
      }

      id = R.id.tv_creator_kb;
      TextView tvCreatorKb = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorKb == null) {
        break missingId;
      }

      id = R.id.tv_title_01;
      TextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_title_02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.tv_total_kb;
      TextView tvTotalKb = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKb == null) {
        break missingId;
      }

      id = R.id.view_center;
      // Typed as View, so it never fails for a class mismatch, only for absence.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All fifteen checks passed at this point; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCreatorEarningsManageBinding((LinearLayout) rootView, appbarLayout,
          btnGain, imgCreatorQuestion, imgEarningQuestion, llContent, tabLayout, tvBeCreator,
          tvCreatorCoin, tvCreatorKb, tvTitle01, tvTitle02, tvTotalCoin, tvTotalKb, viewCenter, vp);
    }
    // For example, if every view up to tv_be_creator is present but tabLayout is missing, id holds
    // the tabLayout id, the later views are never looked up, and the message names tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
