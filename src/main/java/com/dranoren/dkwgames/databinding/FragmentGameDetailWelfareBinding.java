/*
 * Holds typed references to the views of the fragment_game_detail_welfare layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload creates the root view
 * and hands it to bind. bind looks up each required child by id in a fixed order and builds an
 * instance only when all thirty-seven are found; otherwise it throws, naming the first missing id.
 * Every reference is final and set once in the private constructor, so a caller holds either a
 * fully populated object or nothing. getRoot hands back the top ConstraintLayout for the caller to
 * place.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * ViewBinding requires only getRoot. The public fields are the live views in the inflated tree, so
 * setting text or visibility through them changes what the tree shows.
 */
public final class FragmentGameDetailWelfareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to ConstraintLayout,
   * so a root of another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clGameDetailActivity;

  @NonNull
  public final ConstraintLayout clGameDetailGift;

  @NonNull
  public final ConstraintLayout clGameDetailWelfare;

  @NonNull
  public final ConstraintLayout clLimited;

  @NonNull
  public final ConstraintLayout clLiving;

  @NonNull
  public final ConstraintLayout clOpenServer;

  @NonNull
  public final ImageView imgGameDetailActivity;

  @NonNull
  public final ImageView imgGameDetailCoupons;

  @NonNull
  public final ImageView imgGameDetailGifts;

  @NonNull
  public final ImageView imgGameOpenServer;

  @NonNull
  public final ImageView imgOpenServerArrow;

  @NonNull
  public final ImageView ivBannerNotice;

  @NonNull
  public final LinearLayout llGameCoupons;

  @NonNull
  public final LinearLayout llGameGift;

  @NonNull
  public final LinearLayout llLimitedTime;

  @NonNull
  public final LinearLayout llNewCoupon;

  @NonNull
  public final LinearLayout llNewGift;

  @NonNull
  public final TextSwitcher tsLiving;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGameActivityName;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLimitedDay;

  @NonNull
  public final TextView tvLimitedHour;

  @NonNull
  public final TextView tvLimitedMin;

  @NonNull
  public final TextView tvLimitedTagNumber;

  @NonNull
  public final TextView tvLimitedTagTitle;

  /**
   * Typed as AppCompatTextView rather than TextView, so the lookup of tv_living_enter in bind is
   * assigned to that type. If the view with that id is of an unrelated class, the assignment
   * throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final AppCompatTextView tvLivingEnter;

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
  public final View v11;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Private, so bind is the only way in, and bind passes nothing until every lookup has succeeded.
   * The argument order must match the call in bind: many parameters share a type, so a swap would
   * compile but bind the wrong view.
   */
  private FragmentGameDetailWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clGameDetailActivity,
      @NonNull ConstraintLayout clGameDetailGift, @NonNull ConstraintLayout clGameDetailWelfare,
      @NonNull ConstraintLayout clLimited, @NonNull ConstraintLayout clLiving,
      @NonNull ConstraintLayout clOpenServer, @NonNull ImageView imgGameDetailActivity,
      @NonNull ImageView imgGameDetailCoupons, @NonNull ImageView imgGameDetailGifts,
      @NonNull ImageView imgGameOpenServer, @NonNull ImageView imgOpenServerArrow,
      @NonNull ImageView ivBannerNotice, @NonNull LinearLayout llGameCoupons,
      @NonNull LinearLayout llGameGift, @NonNull LinearLayout llLimitedTime,
      @NonNull LinearLayout llNewCoupon, @NonNull LinearLayout llNewGift,
      @NonNull TextSwitcher tsLiving, @NonNull TextView tvActivityType,
      @NonNull TextView tvCoupon, @NonNull TextView tvGameActivityName,
      @NonNull TextView tvGift, @NonNull TextView tvLimitedDay, @NonNull TextView tvLimitedHour,
      @NonNull TextView tvLimitedMin, @NonNull TextView tvLimitedTagNumber,
      @NonNull TextView tvLimitedTagTitle, @NonNull AppCompatTextView tvLivingEnter,
      @NonNull TextView tvMoreActivities, @NonNull TextView tvNewCoupon,
      @NonNull TextView tvNewGift, @NonNull TextView tvOpenServerName,
      @NonNull TextView tvOpenServerTime, @NonNull View v11, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.clGameDetailActivity = clGameDetailActivity;
    this.clGameDetailGift = clGameDetailGift;
    this.clGameDetailWelfare = clGameDetailWelfare;
    this.clLimited = clLimited;
    this.clLiving = clLiving;
    this.clOpenServer = clOpenServer;
    this.imgGameDetailActivity = imgGameDetailActivity;
    this.imgGameDetailCoupons = imgGameDetailCoupons;
    this.imgGameDetailGifts = imgGameDetailGifts;
    this.imgGameOpenServer = imgGameOpenServer;
    this.imgOpenServerArrow = imgOpenServerArrow;
    this.ivBannerNotice = ivBannerNotice;
    this.llGameCoupons = llGameCoupons;
    this.llGameGift = llGameGift;
    this.llLimitedTime = llLimitedTime;
    this.llNewCoupon = llNewCoupon;
    this.llNewGift = llNewGift;
    this.tsLiving = tsLiving;
    this.tvActivityType = tvActivityType;
    this.tvCoupon = tvCoupon;
    this.tvGameActivityName = tvGameActivityName;
    this.tvGift = tvGift;
    this.tvLimitedDay = tvLimitedDay;
    this.tvLimitedHour = tvLimitedHour;
    this.tvLimitedMin = tvLimitedMin;
    this.tvLimitedTagNumber = tvLimitedTagNumber;
    this.tvLimitedTagTitle = tvLimitedTagTitle;
    this.tvLivingEnter = tvLivingEnter;
    this.tvMoreActivities = tvMoreActivities;
    this.tvNewCoupon = tvNewCoupon;
    this.tvNewGift = tvNewGift;
    this.tvOpenServerName = tvOpenServerName;
    this.tvOpenServerTime = tvOpenServerTime;
    this.v11 = v11;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and is attached
   * nowhere; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentGameDetailWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the root by hand only when attachToParent is
   * true. The parent is still passed so the root's layout attributes become LayoutParams of the
   * parent's type. A true attachToParent with a null parent ends in a NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentGameDetailWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_detail_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree, so it can wrap a root inflated anywhere as long as that tree
   * holds every required id. It only reads the tree and changes nothing in it.
   */
  @NonNull
  public static FragmentGameDetailWelfareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks out to the error path
    // below and skips the constructor. Since the block ends in a return, the code after it runs
    // only after a break.
    missingId: {
      // Each step sets id before its lookup, so on failure id holds exactly the missing view's id.
      // When several are absent, only the first in this order is reported; if both cl_banner and
      // tv_gift are missing, the message names cl_banner.
      id = R.id.cl_banner;
      // findChildViewById searches the children of rootView and their subtrees, never rootView
      // itself, and returns null when rootView is not a ViewGroup. In that case this first lookup
      // fails and cl_banner is reported.
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_game_detail_activity;
      ConstraintLayout clGameDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (clGameDetailActivity == null) {
        break missingId;
      }

      id = R.id.cl_game_detail_gift;
      ConstraintLayout clGameDetailGift = ViewBindings.findChildViewById(rootView, id);
      if (clGameDetailGift == null) {
        break missingId;
      }

      id = R.id.cl_game_detail_welfare;
      ConstraintLayout clGameDetailWelfare = ViewBindings.findChildViewById(rootView, id);
      if (clGameDetailWelfare == null) {
        break missingId;
      }

      id = R.id.cl_limited;
      ConstraintLayout clLimited = ViewBindings.findChildViewById(rootView, id);
      if (clLimited == null) {
        break missingId;
      }

      id = R.id.cl_living;
      ConstraintLayout clLiving = ViewBindings.findChildViewById(rootView, id);
      if (clLiving == null) {
        break missingId;
      }

      id = R.id.cl_open_server;
      ConstraintLayout clOpenServer = ViewBindings.findChildViewById(rootView, id);
      if (clOpenServer == null) {
        break missingId;
      }

      id = R.id.img_game_detail_activity;
      // The element type is enforced on assignment: a view with this id but an incompatible class,
      // such as a TextView, throws ClassCastException here rather than breaking to the
      // missing-view message.
      ImageView imgGameDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgGameDetailActivity == null) {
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

      id = R.id.img_game_open_server;
      ImageView imgGameOpenServer = ViewBindings.findChildViewById(rootView, id);
      if (imgGameOpenServer == null) {
        break missingId;
      }

      id = R.id.img_open_server_arrow;
      ImageView imgOpenServerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenServerArrow == null) {
        break missingId;
      }

      id = R.id.iv_banner_notice;
      ImageView ivBannerNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerNotice == null) {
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

      id = R.id.ll_limited_time;
      LinearLayout llLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedTime == null) {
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

      id = R.id.ts_living;
      TextSwitcher tsLiving = ViewBindings.findChildViewById(rootView, id);
      if (tsLiving == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_game_activity_name;
      TextView tvGameActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameActivityName == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_limited_day;
      TextView tvLimitedDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedDay == null) {
        break missingId;
      }

      id = R.id.tv_limited_hour;
      TextView tvLimitedHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedHour == null) {
        break missingId;
      }

      id = R.id.tv_limited_min;
      TextView tvLimitedMin = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedMin == null) {
        break missingId;
      }

      id = R.id.tv_limited_tag_number;
      TextView tvLimitedTagNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTagNumber == null) {
        break missingId;
      }

      id = R.id.tv_limited_tag_title;
      TextView tvLimitedTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_living_enter;
      AppCompatTextView tvLivingEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingEnter == null) {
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

      id = R.id.v_11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned non-null. The root is cast here, so a
      // root that is not a ConstraintLayout throws ClassCastException even though every child was
      // found.
      return new FragmentGameDetailWelfareBinding((ConstraintLayout) rootView, clBanner,
          clGameDetailActivity, clGameDetailGift, clGameDetailWelfare, clLimited, clLiving,
          clOpenServer, imgGameDetailActivity, imgGameDetailCoupons, imgGameDetailGifts,
          imgGameOpenServer, imgOpenServerArrow, ivBannerNotice, llGameCoupons, llGameGift,
          llLimitedTime, llNewCoupon, llNewGift, tsLiving, tvActivityType, tvCoupon,
          tvGameActivityName, tvGift, tvLimitedDay, tvLimitedHour, tvLimitedMin,
          tvLimitedTagNumber, tvLimitedTagTitle, tvLivingEnter, tvMoreActivities, tvNewCoupon,
          tvNewGift, tvOpenServerName, tvOpenServerTime, v11, vDivider1, vDivider2);
    }
    // Converts the int id into its full resource name in package:type/entry form, so the message
    // reads like Missing required view with ID: pkg:id/cl_banner instead of a bare number. The
    // local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind, and the message
    // tells the caller which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
