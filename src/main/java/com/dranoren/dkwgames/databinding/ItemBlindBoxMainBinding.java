/*
 * View binding for the item_blind_box_main layout: inflate builds the row from that layout and
 * passes its root to bind, which looks up fourteen required children by id and stores them with
 * the ConstraintLayout root in final fields. A binding object exists only when every lookup
 * succeeds; otherwise bind throws, naming the first id it could not find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class ItemBlindBoxMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clOdds;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView imgGoodsBg;

  @NonNull
  public final ImageView imgLottery;

  /**
   * Despite the ll prefix, this field is a ConstraintLayout, and bind looks it up as one.
   */
  @NonNull
  public final ConstraintLayout llLotteryLeft;

  @NonNull
  public final TextView tvLottery;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOddsDetail;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRuneDetail;

  @NonNull
  public final TextView tvSubhead;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all fourteen lookups have returned non-null views.
   */
  private ItemBlindBoxMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull ConstraintLayout clOdds,
      @NonNull CardView cvImg, @NonNull ImageView imgGoodsBg, @NonNull ImageView imgLottery,
      @NonNull ConstraintLayout llLotteryLeft, @NonNull TextView tvLottery, @NonNull TextView tvOdds,
      @NonNull TextView tvOddsDetail, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvRuneDetail, @NonNull TextView tvSubhead, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.clOdds = clOdds;
    this.cvImg = cvImg;
    this.imgGoodsBg = imgGoodsBg;
    this.imgLottery = imgLottery;
    this.llLotteryLeft = llLotteryLeft;
    this.tvLottery = tvLottery;
    this.tvOdds = tvOdds;
    this.tvOddsDetail = tvOddsDetail;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRuneDetail = tvRuneDetail;
    this.tvSubhead = tvSubhead;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, narrowing the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is asked for: passing parent still sizes the
    // root's layout params for it, and the explicit addView below attaches it, so root stays the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.item_blind_box_main, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxMainBinding bind(@NonNull View rootView) {
    // Lives outside the missingId block so the id of whichever lookup failed survives the break.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so only one missing view is
    // ever reported; with cl_img and tv_title both absent, the message names cl_img.
    missingId: {
      id = R.id.cl_img;
      ConstraintLayout clImg = rootView.findViewById(id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.cl_odds;
      ConstraintLayout clOdds = rootView.findViewById(id);
      if (clOdds == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.img_goods_bg;
      ImageView imgGoodsBg = rootView.findViewById(id);
      if (imgGoodsBg == null) {
        break missingId;
      }

      id = R.id.img_lottery;
      ImageView imgLottery = rootView.findViewById(id);
      if (imgLottery == null) {
        break missingId;
      }

      id = R.id.ll_lottery_left;
      ConstraintLayout llLotteryLeft = rootView.findViewById(id);
      if (llLotteryLeft == null) {
        break missingId;
      }

      id = R.id.tv_lottery;
      TextView tvLottery = rootView.findViewById(id);
      if (tvLottery == null) {
        break missingId;
      }

      id = R.id.tv_odds;
      TextView tvOdds = rootView.findViewById(id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_odds_detail;
      TextView tvOddsDetail = rootView.findViewById(id);
      if (tvOddsDetail == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_rune_detail;
      TextView tvRuneDetail = rootView.findViewById(id);
      if (tvRuneDetail == null) {
        break missingId;
      }

      id = R.id.tv_subhead;
      TextView tvSubhead = rootView.findViewById(id);
      if (tvSubhead == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemBlindBoxMainBinding((ConstraintLayout) rootView, clImg, clOdds, cvImg,
          imgGoodsBg, imgLottery, llLotteryLeft, tvLottery, tvOdds, tvOddsDetail, tvOriginalPrice,
          tvRuneDetail, tvSubhead, tvTips, tvTitle);
    }
    // Turns the int id into a readable name such as "com.dranoren.dkwgames:id/tv_title" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
