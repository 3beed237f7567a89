/*
 * Binds the community game detail title layout to typed fields. Compared with the game detail
 * binding, it adds a gift ConstraintLayout and has no subscribe button, search row, background
 * image or banner. Instances come only from bind, reached directly or through either inflate
 * method, which first inflates R.layout.layout_community_game_detail_title. bind looks up each
 * child by id in a fixed order and throws at the first absent one, so a built instance has no null
 * fields. The root itself fills clGameTitle instead of a lookup, so that field and getRoot give
 * the same ConstraintLayout.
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
 * Holds references into the inflated tree, not copies, and has no behaviour of its own beyond
 * getRoot.
 */
public final class LayoutCommunityGameDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final ConstraintLayout clGameDetailGift;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clGameTitle;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView imgGameDetailCoupons;

  @NonNull
  public final ImageView imgGameDetailGifts;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final LinearLayout llGameGift;

  @NonNull
  public final LinearLayout llGrowTask;

  @NonNull
  public final LinearLayout llNewCoupon;

  @NonNull
  public final LinearLayout llNewGift;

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

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * clGameTitle.
   */
  private LayoutCommunityGameDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull ConstraintLayout clGameDetailGift,
      @NonNull ConstraintLayout clGameTitle, @NonNull CardView cvGameIcon,
      @NonNull ImageView imgGameDetailCoupons, @NonNull ImageView imgGameDetailGifts,
      @NonNull ImageView imgGameIcon, @NonNull LinearLayout llGameGift,
      @NonNull LinearLayout llGrowTask, @NonNull LinearLayout llNewCoupon,
      @NonNull LinearLayout llNewGift, @NonNull TextView tvCoupon, @NonNull TextView tvDesc,
      @NonNull TextView tvFollowGame, @NonNull TextView tvGameName, @NonNull TextView tvGift,
      @NonNull TextView tvNewCoupon, @NonNull TextView tvNewGift, @NonNull TextView tvType01,
      @NonNull TextView tvType02, @NonNull TextView tvType03) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.clGameDetailGift = clGameDetailGift;
    this.clGameTitle = clGameTitle;
    this.cvGameIcon = cvGameIcon;
    this.imgGameDetailCoupons = imgGameDetailCoupons;
    this.imgGameDetailGifts = imgGameDetailGifts;
    this.imgGameIcon = imgGameIcon;
    this.llGameGift = llGameGift;
    this.llGrowTask = llGrowTask;
    this.llNewCoupon = llNewCoupon;
    this.llNewGift = llNewGift;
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
  public static LayoutCommunityGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs, while a
    // non-null parent still supplies layout params; any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_community_game_detail_title, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityGameDetailTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.cl_game_detail_gift;
      ConstraintLayout clGameDetailGift = ViewBindings.findChildViewById(rootView, id);
      if (clGameDetailGift == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so this step never takes the
      // missing-view path; id is not updated here and keeps the previous id until the next step
      // assigns it.
      ConstraintLayout clGameTitle = (ConstraintLayout) rootView;

      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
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

      // Reached only after every lookup succeeded; rootView and clGameTitle here are the same
      // object.
      return new LayoutCommunityGameDetailTitleBinding((ConstraintLayout) rootView, btnDownloadGame,
          clGameDetailGift, clGameTitle, cvGameIcon, imgGameDetailCoupons, imgGameDetailGifts,
          imgGameIcon, llGameGift, llGrowTask, llNewCoupon, llNewGift, tvCoupon, tvDesc,
          tvFollowGame, tvGameName, tvGift, tvNewCoupon, tvNewGift, tvType01, tvType02, tvType03);
    }
    // Example: if cv_game_icon is missing, id was set to R.id.cv_game_icon just before the failed
    // lookup, so the message ends with a name of the form package:id/cv_game_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
