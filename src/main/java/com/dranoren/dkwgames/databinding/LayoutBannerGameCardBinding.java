/*
 * Gives typed, final references to the views of the layout_banner_game_card layout: one button,
 * two cards, four images, two text views and a plain View, plus the FrameLayout root. Both inflate
 * overloads inflate the layout and hand the result to bind. bind finds each required child by id
 * and passes them all to the private constructor. If any child is absent, bind throws instead of
 * building a partial binding.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutBannerGameCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind only succeeds when this view is a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGotoCommunity;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvRecomGameImg;

  @NonNull
  public final FrameLayout itemGame;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBannerTransBg;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivWelfareGift;

  @NonNull
  public final TextView tvGameDetail;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final View vLine;

  private LayoutBannerGameCardBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGotoCommunity, @NonNull CardView cv1, @NonNull CardView cvRecomGameImg,
      @NonNull FrameLayout itemGame, @NonNull ImageView ivBanner,
      @NonNull ImageView ivBannerTransBg, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivWelfareGift, @NonNull TextView tvGameDetail,
      @NonNull TextView tvGameName, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnGotoCommunity = btnGotoCommunity;
    this.cv1 = cv1;
    this.cvRecomGameImg = cvRecomGameImg;
    this.itemGame = itemGame;
    this.ivBanner = ivBanner;
    this.ivBannerTransBg = ivBannerTransBg;
    this.ivGameIcon = ivGameIcon;
    this.ivWelfareGift = ivWelfareGift;
    this.tvGameDetail = tvGameDetail;
    this.tvGameName = tvGameName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params from any
    // container, so the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately because with true LayoutInflater.inflate returns
    // parent, not the inflated view, and bind needs the layout root. parent still supplies layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_game_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerGameCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, with id still set to the view that
    // was not found. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_goto_community;
      Button btnGotoCommunity = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoCommunity == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_recom_game_img;
      CardView cvRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvRecomGameImg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, but only after the three
      // lookups above have succeeded.
      FrameLayout itemGame = (FrameLayout) rootView;

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_trans_bg;
      ImageView ivBannerTransBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerTransBg == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_welfare_gift;
      ImageView ivWelfareGift = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareGift == null) {
        break missingId;
      }

      id = R.id.tv_game_detail;
      TextView tvGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetail == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutBannerGameCardBinding((FrameLayout) rootView, btnGotoCommunity, cv1,
          cvRecomGameImg, itemGame, ivBanner, ivBannerTransBg, ivGameIcon, ivWelfareGift,
          tvGameDetail, tvGameName, vLine);
    }
    // getResourceName gives the id in package:type/entry form, so a missing iv_banner produces a
    // message ending in id/iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
