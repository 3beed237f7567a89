/*
 * Wraps the view tree inflated from layout_game_detail and exposes its required child views as
 * typed final fields, so callers can reach them without repeated findViewById calls. Control
 * enters through inflate, which inflates the resource and hands the root to bind, or directly
 * through bind when a view tree already exists. bind looks up each child by its R.id, in a fixed
 * order. Only when all of them are found does it call the private constructor, which just stores
 * the references. The instance holds no other state, so each binding stays tied to the one view
 * tree it was bound from.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.RadiusCardView;
import com.gongwen.marqueen.MarqueeView;

import eightbitlab.com.blurview.BlurView;

/**
 * Because the class implements ViewBinding, code written against that interface can take this
 * layout's root through getRoot without knowing the concrete class.
 */
public final class LayoutGameDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout, reachable only through getRoot. bind casts the view it is
   * given to ConstraintLayout, so a layout whose root tag is another type fails with
   * ClassCastException in bind, not here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once from the view that bind found under the
   * matching R.id, here blur_view. It is never reassigned, so callers can read it any time after
   * bind returns but cannot swap it out.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clBlurRoot;

  @NonNull
  public final ConstraintLayout clGameTask;

  @NonNull
  public final ConstraintLayout clLiving;

  @NonNull
  public final ConstraintLayout clNewActivity;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final ImageView imgGameIcon01;

  @NonNull
  public final ImageView ivBtnLiving;

  @NonNull
  public final ImageView ivDownloadIcon01;

  @NonNull
  public final ImageView ivLivingBackground;

  @NonNull
  public final ImageView ivTitle01;

  @NonNull
  public final LinearLayout llGameCoupons;

  @NonNull
  public final LinearLayout llGameGift;

  @NonNull
  public final LinearLayout llLimited;

  @NonNull
  public final LinearLayout llLimitedTime;

  @NonNull
  public final LinearLayout llOpenServer;

  /**
   * Bound to R.id.marqueeView, the one lookup whose ID is written in camelCase rather than
   * snake_case. Renaming the ID in the layout means changing that lookup in bind as well.
   */
  @NonNull
  public final MarqueeView marqueeView;

  /**
   * RadiusCardView comes from this project's view package. The field type must stay compatible
   * with the tag used in the layout, or the typed assignment in bind fails.
   */
  @NonNull
  public final RadiusCardView rcBackground;

  /**
   * The binding only holds this RecyclerView. No adapter or layout manager is set here, so the
   * caller must attach both before any items are shown.
   */
  @NonNull
  public final RecyclerView rvGameTag;

  @NonNull
  public final RecyclerView rvGdtGameTask;

  @NonNull
  public final Space space;

  /**
   * Declared as FrameLayout and bound to space_top. If the layout changes this view's tag to a
   * type that is not a FrameLayout, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout spaceTop;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvFollowGame;

  @NonNull
  public final TextView tvGameActivityName;

  @NonNull
  public final TextView tvGameCouponsName;

  @NonNull
  public final TextView tvGameCouponsTime;

  @NonNull
  public final TextView tvGameCouponsTitle;

  @NonNull
  public final TextView tvGameDownloadNum;

  @NonNull
  public final TextView tvGameGiftName;

  @NonNull
  public final TextView tvGameGiftTime;

  @NonNull
  public final TextView tvGameGiftTitle;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvLimitedCount;

  /**
   * tv_limited_d and tv_limited_day are separate IDs bound to separate fields, as are the _h/_hour
   * and _m/_min pairs below. Each pair means two distinct TextViews.
   */
  @NonNull
  public final TextView tvLimitedD;

  @NonNull
  public final TextView tvLimitedDay;

  @NonNull
  public final TextView tvLimitedH;

  @NonNull
  public final TextView tvLimitedHour;

  @NonNull
  public final TextView tvLimitedM;

  @NonNull
  public final TextView tvLimitedMin;

  @NonNull
  public final TextView tvMoreActivities;

  @NonNull
  public final TextView tvNewCoupon;

  @NonNull
  public final TextView tvNewGift;

  @NonNull
  public final TextView tvOpenServerName;

  @NonNull
  public final TextView tvOpenServerTime;

  @NonNull
  public final TextView tvOpenServerTitle;

  /**
   * Held as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View viewBgClick;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewSplit01;

  @NonNull
  public final View viewSplit02;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument is non-null. Many parameters share a type, so a swapped pair of TextViews would
   * still compile but silently bind the wrong views. The argument order in bind's call must match
   * this list exactly.
   */
  private LayoutGameDetailBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout clBlurRoot, @NonNull ConstraintLayout clGameTask,
      @NonNull ConstraintLayout clLiving, @NonNull ConstraintLayout clNewActivity,
      @NonNull ImageView imgGameIcon, @NonNull ImageView imgGameIcon01,
      @NonNull ImageView ivBtnLiving, @NonNull ImageView ivDownloadIcon01,
      @NonNull ImageView ivLivingBackground, @NonNull ImageView ivTitle01,
      @NonNull LinearLayout llGameCoupons, @NonNull LinearLayout llGameGift,
      @NonNull LinearLayout llLimited, @NonNull LinearLayout llLimitedTime,
      @NonNull LinearLayout llOpenServer, @NonNull MarqueeView marqueeView,
      @NonNull RadiusCardView rcBackground, @NonNull RecyclerView rvGameTag,
      @NonNull RecyclerView rvGdtGameTask, @NonNull Space space, @NonNull FrameLayout spaceTop,
      @NonNull TextView tvActivityType, @NonNull TextView tvCommunity,
      @NonNull TextView tvFollowGame, @NonNull TextView tvGameActivityName,
      @NonNull TextView tvGameCouponsName, @NonNull TextView tvGameCouponsTime,
      @NonNull TextView tvGameCouponsTitle, @NonNull TextView tvGameDownloadNum,
      @NonNull TextView tvGameGiftName, @NonNull TextView tvGameGiftTime,
      @NonNull TextView tvGameGiftTitle, @NonNull TextView tvGameName,
      @NonNull TextView tvGameSize, @NonNull TextView tvLimitedCount,
      @NonNull TextView tvLimitedD, @NonNull TextView tvLimitedDay, @NonNull TextView tvLimitedH,
      @NonNull TextView tvLimitedHour, @NonNull TextView tvLimitedM, @NonNull TextView tvLimitedMin,
      @NonNull TextView tvMoreActivities, @NonNull TextView tvNewCoupon,
      @NonNull TextView tvNewGift, @NonNull TextView tvOpenServerName,
      @NonNull TextView tvOpenServerTime, @NonNull TextView tvOpenServerTitle,
      @NonNull View viewBgClick, @NonNull View viewGradient, @NonNull View viewSplit01,
      @NonNull View viewSplit02) {
    // Stored without checks because bind performed every lookup and cast before reaching the
    // constructor.
    this.rootView = rootView;
    this.blurView = blurView;
    this.clBlurRoot = clBlurRoot;
    this.clGameTask = clGameTask;
    this.clLiving = clLiving;
    this.clNewActivity = clNewActivity;
    this.imgGameIcon = imgGameIcon;
    this.imgGameIcon01 = imgGameIcon01;
    this.ivBtnLiving = ivBtnLiving;
    this.ivDownloadIcon01 = ivDownloadIcon01;
    this.ivLivingBackground = ivLivingBackground;
    this.ivTitle01 = ivTitle01;
    this.llGameCoupons = llGameCoupons;
    this.llGameGift = llGameGift;
    this.llLimited = llLimited;
    this.llLimitedTime = llLimitedTime;
    this.llOpenServer = llOpenServer;
    this.marqueeView = marqueeView;
    this.rcBackground = rcBackground;
    this.rvGameTag = rvGameTag;
    this.rvGdtGameTask = rvGdtGameTask;
    this.space = space;
    this.spaceTop = spaceTop;
    this.tvActivityType = tvActivityType;
    this.tvCommunity = tvCommunity;
    this.tvFollowGame = tvFollowGame;
    this.tvGameActivityName = tvGameActivityName;
    this.tvGameCouponsName = tvGameCouponsName;
    this.tvGameCouponsTime = tvGameCouponsTime;
    this.tvGameCouponsTitle = tvGameCouponsTitle;
    this.tvGameDownloadNum = tvGameDownloadNum;
    this.tvGameGiftName = tvGameGiftName;
    this.tvGameGiftTime = tvGameGiftTime;
    this.tvGameGiftTitle = tvGameGiftTitle;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvLimitedCount = tvLimitedCount;
    this.tvLimitedD = tvLimitedD;
    this.tvLimitedDay = tvLimitedDay;
    this.tvLimitedH = tvLimitedH;
    this.tvLimitedHour = tvLimitedHour;
    this.tvLimitedM = tvLimitedM;
    this.tvLimitedMin = tvLimitedMin;
    this.tvMoreActivities = tvMoreActivities;
    this.tvNewCoupon = tvNewCoupon;
    this.tvNewGift = tvNewGift;
    this.tvOpenServerName = tvOpenServerName;
    this.tvOpenServerTime = tvOpenServerTime;
    this.tvOpenServerTitle = tvOpenServerTitle;
    this.viewBgClick = viewBgClick;
    this.viewGradient = viewGradient;
    this.viewSplit01 = viewSplit01;
    this.viewSplit02 = viewSplit02;
  }

  /**
   * Returns the same ConstraintLayout on every call. The narrowed return type lets callers use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root therefore has no parent to resolve the
   * layout_width and layout_height of its root tag against, and it is not added anywhere.
   */
  @NonNull
  public static LayoutGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout params even when attachToParent is false.
   */
  @NonNull
  public static LayoutGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root itself. With true it
    // would return parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.layout_game_detail, parent, false);
    // Adding the view by hand gives the same end result as attaching during inflation. When
    // attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached to parent before bind runs. If bind then throws because a child
    // is missing, the inflated view stays in parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is the layout's ConstraintLayout, not just one that inflate
   * just produced. It returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static LayoutGameDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one aborts with its ID.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id still holds the
    // ID that failed. Code after the block runs only through such a break, because the block ends
    // in a return. Java keeps labels in a separate namespace, so the String named missingId
    // further down does not clash with this label.
    missingId: {
      // Lookups run in field order and stop at the first failure, so only one missing view is ever
      // reported. For example, if both tv_game_name and view_split_02 are absent, the message
      // names tv_game_name and view_split_02 is never looked up.
      id = R.id.blur_view;
      // findChildViewById searches the views below rootView. Assigning the result to a BlurView
      // inserts a runtime cast, so a view with this ID but another type raises ClassCastException
      // here rather than the missing-view error.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cl_blur_root;
      ConstraintLayout clBlurRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBlurRoot == null) {
        break missingId;
      }

      id = R.id.cl_game_task;
      ConstraintLayout clGameTask = ViewBindings.findChildViewById(rootView, id);
      if (clGameTask == null) {
        break missingId;
      }

      id = R.id.cl_living;
      ConstraintLayout clLiving = ViewBindings.findChildViewById(rootView, id);
      if (clLiving == null) {
        break missingId;
      }

      id = R.id.cl_new_activity;
      ConstraintLayout clNewActivity = ViewBindings.findChildViewById(rootView, id);
      if (clNewActivity == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.img_game_icon_01;
      ImageView imgGameIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon01 == null) {
        break missingId;
      }

      id = R.id.iv_btn_living;
      ImageView ivBtnLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLiving == null) {
        break missingId;
      }

      id = R.id.iv_download_icon_01;
      ImageView ivDownloadIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadIcon01 == null) {
        break missingId;
      }

      id = R.id.iv_living_background;
      ImageView ivLivingBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingBackground == null) {
        break missingId;
      }

      id = R.id.iv_title_01;
      ImageView ivTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle01 == null) {
        break missingId;
      }

      id = R.id.ll_game_coupons;
      LinearLayout llGameCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llGameCoupons == null) {
        break missingId;
      }

      id = R.id.ll_game_gift;
      LinearLayout llGameGift = ViewBindings.findChildViewById(rootView, id);
      if (llGameGift == null) {
        break missingId;
      }

      id = R.id.ll_limited;
      LinearLayout llLimited = ViewBindings.findChildViewById(rootView, id);
      if (llLimited == null) {
        break missingId;
      }

      id = R.id.ll_limited_time;
      LinearLayout llLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedTime == null) {
        break missingId;
      }

      id = R.id.ll_open_server;
      LinearLayout llOpenServer = ViewBindings.findChildViewById(rootView, id);
      if (llOpenServer == null) {
        break missingId;
      }

      // Same check as every lookup: a null result breaks out with id set to R.id.marqueeView.
      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rc_background;
      RadiusCardView rcBackground = ViewBindings.findChildViewById(rootView, id);
      if (rcBackground == null) {
        break missingId;
      }

      id = R.id.rv_game_tag;
      RecyclerView rvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (rvGameTag == null) {
        break missingId;
      }

      id = R.id.rv_gdt_game_task;
      RecyclerView rvGdtGameTask = ViewBindings.findChildViewById(rootView, id);
      if (rvGdtGameTask == null) {
        break missingId;
      }

      // Looks up a Space from android.widget under R.id.space. The field of the same name keeps
      // that type.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_top;
      FrameLayout spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_follow_game;
      TextView tvFollowGame = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowGame == null) {
        break missingId;
      }

      id = R.id.tv_game_activity_name;
      TextView tvGameActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameActivityName == null) {
        break missingId;
      }

      id = R.id.tv_game_coupons_name;
      TextView tvGameCouponsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCouponsName == null) {
        break missingId;
      }

      id = R.id.tv_game_coupons_time;
      TextView tvGameCouponsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCouponsTime == null) {
        break missingId;
      }

      id = R.id.tv_game_coupons_title;
      TextView tvGameCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCouponsTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_download_num;
      TextView tvGameDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDownloadNum == null) {
        break missingId;
      }

      id = R.id.tv_game_gift_name;
      TextView tvGameGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameGiftName == null) {
        break missingId;
      }

      id = R.id.tv_game_gift_time;
      TextView tvGameGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameGiftTime == null) {
        break missingId;
      }

      id = R.id.tv_game_gift_title;
      TextView tvGameGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_limited_count;
      TextView tvLimitedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedCount == null) {
        break missingId;
      }

      id = R.id.tv_limited_d;
      TextView tvLimitedD = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedD == null) {
        break missingId;
      }

      id = R.id.tv_limited_day;
      TextView tvLimitedDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedDay == null) {
        break missingId;
      }

      id = R.id.tv_limited_h;
      TextView tvLimitedH = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedH == null) {
        break missingId;
      }

      id = R.id.tv_limited_hour;
      TextView tvLimitedHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedHour == null) {
        break missingId;
      }

      id = R.id.tv_limited_m;
      TextView tvLimitedM = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedM == null) {
        break missingId;
      }

      id = R.id.tv_limited_min;
      TextView tvLimitedMin = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedMin == null) {
        break missingId;
      }

      id = R.id.tv_more_activities;
      TextView tvMoreActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreActivities == null) {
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

      id = R.id.tv_open_server_name;
      TextView tvOpenServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenServerName == null) {
        break missingId;
      }

      id = R.id.tv_open_server_time;
      TextView tvOpenServerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenServerTime == null) {
        break missingId;
      }

      id = R.id.tv_open_server_title;
      TextView tvOpenServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenServerTitle == null) {
        break missingId;
      }

      // The final group of lookups targets plain Views, so the View cast cannot fail for any view
      // found under these IDs. Only a missing ID can stop them.
      id = R.id.view_bg_click;
      View viewBgClick = ViewBindings.findChildViewById(rootView, id);
      if (viewBgClick == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_split_01;
      View viewSplit01 = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit01 == null) {
        break missingId;
      }

      id = R.id.view_split_02;
      View viewSplit02 = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit02 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView happens here, so a
      // root that is not a ConstraintLayout fails only after all children were found. The argument
      // order mirrors the constructor's parameter list.
      return new LayoutGameDetailBinding((ConstraintLayout) rootView, blurView, clBlurRoot,
          clGameTask, clLiving, clNewActivity, imgGameIcon, imgGameIcon01, ivBtnLiving,
          ivDownloadIcon01, ivLivingBackground, ivTitle01, llGameCoupons, llGameGift, llLimited,
          llLimitedTime, llOpenServer, marqueeView, rcBackground, rvGameTag, rvGdtGameTask, space,
          spaceTop, tvActivityType, tvCommunity, tvFollowGame, tvGameActivityName,
          tvGameCouponsName, tvGameCouponsTime, tvGameCouponsTitle, tvGameDownloadNum,
          tvGameGiftName, tvGameGiftTime, tvGameGiftTitle, tvGameName, tvGameSize, tvLimitedCount,
          tvLimitedD, tvLimitedDay, tvLimitedH, tvLimitedHour, tvLimitedM, tvLimitedMin,
          tvMoreActivities, tvNewCoupon, tvNewGift, tvOpenServerName, tvOpenServerTime,
          tvOpenServerTitle, viewBgClick, viewGradient, viewSplit01, viewSplit02);
    }
    // getResourceName turns the numeric ID saved before the break into its full resource name, in
    // package:type/entry form, so the error message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message is thrown instead of returning null, which keeps the
    // @NonNull return contract. For the tv_game_name case above, the message ends in
    // ":id/tv_game_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
