/*
 * Binds the community game detail layout to typed fields, so callers reach its buttons, images,
 * containers and text views without repeated lookups. Callers get an instance only through the
 * static methods. Either inflate variant inflates R.layout.layout_community_game_detail and hands
 * the result to bind, or bind is called directly on an existing view tree. bind resolves each
 * child by id in a fixed order and stops at the first one absent, so a built instance holds a
 * non-null reference in every field. The object keeps no state beyond these final view references,
 * and getRoot returns the root ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Holds references into the inflated tree, not copies of views, so anything set through a field
 * shows directly in that tree.
 */
public final class LayoutCommunityGameDetailBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout there, and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final Button btnSubscribeGame;

  @NonNull
  public final ConstraintLayout clGameTitle;

  @NonNull
  public final CardView cvGameIcon;

  /**
   * Declared as TextView, so the lookup accepts any TextView subclass carrying this id, and
   * callers work with it through the TextView API only.
   */
  @NonNull
  public final TextView etSearchGame;

  @NonNull
  public final ImageView imgGameDetailBg;

  @NonNull
  public final ImageView imgGameDetailCoupons;

  @NonNull
  public final ImageView imgGameDetailGifts;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final ImageView ivPicBanner;

  @NonNull
  public final LinearLayout llGameGift;

  @NonNull
  public final LinearLayout llGrowTask;

  @NonNull
  public final LinearLayout llNewCoupon;

  @NonNull
  public final LinearLayout llNewGift;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollowGame;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvNewCoupon;

  @NonNull
  public final TextView tvNewGift;

  @NonNull
  public final TextView tvType01;

  @NonNull
  public final TextView tvType02;

  @NonNull
  public final TextView tvType03;

  private LayoutCommunityGameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull Button btnSubscribeGame,
      @NonNull ConstraintLayout clGameTitle, @NonNull CardView cvGameIcon,
      @NonNull TextView etSearchGame, @NonNull ImageView imgGameDetailBg,
      @NonNull ImageView imgGameDetailCoupons, @NonNull ImageView imgGameDetailGifts,
      @NonNull ImageView imgGameIcon, @NonNull ImageView ivPicBanner,
      @NonNull LinearLayout llGameGift, @NonNull LinearLayout llGrowTask,
      @NonNull LinearLayout llNewCoupon, @NonNull LinearLayout llNewGift,
      @NonNull LinearLayout llSearch, @NonNull TextView tvCoupon, @NonNull TextView tvDesc,
      @NonNull TextView tvFollowGame, @NonNull TextView tvGameName, @NonNull TextView tvGift,
      @NonNull TextView tvNewCoupon, @NonNull TextView tvNewGift, @NonNull TextView tvType01,
      @NonNull TextView tvType02, @NonNull TextView tvType03) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.btnSubscribeGame = btnSubscribeGame;
    this.clGameTitle = clGameTitle;
    this.cvGameIcon = cvGameIcon;
    this.etSearchGame = etSearchGame;
    this.imgGameDetailBg = imgGameDetailBg;
    this.imgGameDetailCoupons = imgGameDetailCoupons;
    this.imgGameDetailGifts = imgGameDetailGifts;
    this.imgGameIcon = imgGameIcon;
    this.ivPicBanner = ivPicBanner;
    this.llGameGift = llGameGift;
    this.llGrowTask = llGrowTask;
    this.llNewCoupon = llNewCoupon;
    this.llNewGift = llNewGift;
    this.llSearch = llSearch;
    this.tvCoupon = tvCoupon;
    this.tvDesc = tvDesc;
    this.tvFollowGame = tvFollowGame;
    this.tvGameName = tvGameName;
    this.tvGift = tvGift;
    this.tvNewCoupon = tvNewCoupon;
    this.tvNewGift = tvNewGift;
    this.tvType01 = tvType01;
    this.tvType02 = tvType02;
    this.tvType03 = tvType03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only for building layout params and makes inflate return the
    // layout root rather than the parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_community_game_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityGameDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so that if the view is null the break leaves id
      // naming exactly that view for the error message.
      id = R.id.btn_download_game;
      // The result is cast to the declared type on assignment, so a view with this id but an
      // unrelated type throws ClassCastException here instead of reaching the missing-view error.
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_game;
      Button btnSubscribeGame = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeGame == null) {
        break missingId;
      }

      id = R.id.cl_game_title;
      ConstraintLayout clGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (clGameTitle == null) {
        break missingId;
      }

      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      id = R.id.et_search_game;
      TextView etSearchGame = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGame == null) {
        break missingId;
      }

      id = R.id.img_game_detail_bg;
      ImageView imgGameDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGameDetailBg == null) {
        break missingId;
      }

      id = R.id.img_game_detail_coupons;
      ImageView imgGameDetailCoupons = ViewBindings.findChildViewById(rootView, id);
      if (imgGameDetailCoupons == null) {
        break missingId;
      }

      id = R.id.img_game_detail_gifts;
      ImageView imgGameDetailGifts = ViewBindings.findChildViewById(rootView, id);
      if (imgGameDetailGifts == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic_banner;
      ImageView ivPicBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBanner == null) {
        break missingId;
      }

      id = R.id.ll_game_gift;
      LinearLayout llGameGift = ViewBindings.findChildViewById(rootView, id);
      if (llGameGift == null) {
        break missingId;
      }

      id = R.id.ll_grow_task;
      LinearLayout llGrowTask = ViewBindings.findChildViewById(rootView, id);
      if (llGrowTask == null) {
        break missingId;
      }

      id = R.id.ll_new_coupon;
      LinearLayout llNewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llNewCoupon == null) {
        break missingId;
      }

      id = R.id.ll_new_gift;
      LinearLayout llNewGift = ViewBindings.findChildViewById(rootView, id);
      if (llNewGift == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow_game;
      TextView tvFollowGame = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowGame == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_new_coupon;
      TextView tvNewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCoupon == null) {
        break missingId;
      }

      id = R.id.tv_new_gift;
      TextView tvNewGift = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGift == null) {
        break missingId;
      }

      id = R.id.tv_type_01;
      TextView tvType01 = ViewBindings.findChildViewById(rootView, id);
      if (tvType01 == null) {
        break missingId;
      }

      id = R.id.tv_type_02;
      TextView tvType02 = ViewBindings.findChildViewById(rootView, id);
      if (tvType02 == null) {
        break missingId;
      }

      id = R.id.tv_type_03;
      TextView tvType03 = ViewBindings.findChildViewById(rootView, id);
      if (tvType03 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter order, and since many arguments share a type, a swap would still compile.
      return new LayoutCommunityGameDetailBinding((ConstraintLayout) rootView, btnDownloadGame,
          btnSubscribeGame, clGameTitle, cvGameIcon, etSearchGame, imgGameDetailBg,
          imgGameDetailCoupons, imgGameDetailGifts, imgGameIcon, ivPicBanner, llGameGift, llGrowTask,
          llNewCoupon, llNewGift, llSearch, tvCoupon, tvDesc, tvFollowGame, tvGameName, tvGift,
          tvNewCoupon, tvNewGift, tvType01, tvType02, tvType03);
    }
    // Example: if every view before tv_desc is found but tv_desc is absent, id still holds
    // R.id.tv_desc, and getResourceName yields a name of the form package:id/tv_desc, which
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id surfaces as a NullPointerException thrown out of bind and out of both inflate
    // methods; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
