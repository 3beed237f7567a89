/*
 * Holds typed references to the views of the layout_welfare_card_buy layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * Bind can also be called directly on a tree inflated elsewhere. It finds every required child by
 * ID and fills nineteen public view fields plus the root, all fixed for the life of the object. If
 * any required child is absent, bind throws an exception that names the first missing ID instead
 * of returning a partly filled binding.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutWelfareCardBuyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the top view is read the same way as in any
   * other ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView imgBgMonthBuy;

  @NonNull
  public final ImageView imgBgWeekBuy;

  @NonNull
  public final ImageView imgBtnMonthBuy;

  @NonNull
  public final ImageView imgBtnWeekBuy;

  @NonNull
  public final ImageView imgMonthNew;

  @NonNull
  public final ImageView imgWeekNew;

  @NonNull
  public final ImageView imgWelfareTop;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBuyExtraValue;

  @NonNull
  public final TextView tvBuyWeekMonth;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMonthPriceOriginal;

  @NonNull
  public final TextView tvMonthTop;

  @NonNull
  public final TextView tvWeekPrice;

  @NonNull
  public final TextView tvWeekPriceOriginal;

  @NonNull
  public final TextView tvWeekTop;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree; the constructor itself checks nothing.
   */
  private LayoutWelfareCardBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull ImageView imgBgMonthBuy, @NonNull ImageView imgBgWeekBuy,
      @NonNull ImageView imgBtnMonthBuy, @NonNull ImageView imgBtnWeekBuy,
      @NonNull ImageView imgMonthNew, @NonNull ImageView imgWeekNew,
      @NonNull ImageView imgWelfareTop, @NonNull LinearLayout llTab, @NonNull RecyclerView rv,
      @NonNull TextView tvBuyExtraValue, @NonNull TextView tvBuyWeekMonth,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvMonthPriceOriginal,
      @NonNull TextView tvMonthTop, @NonNull TextView tvWeekPrice,
      @NonNull TextView tvWeekPriceOriginal, @NonNull TextView tvWeekTop) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.imgBgMonthBuy = imgBgMonthBuy;
    this.imgBgWeekBuy = imgBgWeekBuy;
    this.imgBtnMonthBuy = imgBtnMonthBuy;
    this.imgBtnWeekBuy = imgBtnWeekBuy;
    this.imgMonthNew = imgMonthNew;
    this.imgWeekNew = imgWeekNew;
    this.imgWelfareTop = imgWelfareTop;
    this.llTab = llTab;
    this.rv = rv;
    this.tvBuyExtraValue = tvBuyExtraValue;
    this.tvBuyWeekMonth = tvBuyWeekMonth;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthPriceOriginal = tvMonthPriceOriginal;
    this.tvMonthTop = tvMonthTop;
    this.tvWeekPrice = tvWeekPrice;
    this.tvWeekPriceOriginal = tvWeekPriceOriginal;
    this.tvWeekTop = tvWeekTop;
  }

  /**
   * Returns the same view object that was passed to bind, typed as ConstraintLayout because of the
   * cast bind performs.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareCardBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached,
    // so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfareCardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the inflater still uses
    // parent to build layout params but returns the layout's own root rather than the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.layout_welfare_card_buy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareCardBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a search returns null and breaks out of
    // this block, id still holds the ID that was not found, and the later lookups are skipped. For
    // example, if both cl_right and rv are absent, only cl_right is reported.
    missingId: {
      id = R.id.cl_left;
      // findChildViewById searches only the views below rootView, so an ID placed on the root
      // itself would not be matched here.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.img_bg_month_buy;
      ImageView imgBgMonthBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgBgMonthBuy == null) {
        break missingId;
      }

      id = R.id.img_bg_week_buy;
      ImageView imgBgWeekBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgBgWeekBuy == null) {
        break missingId;
      }

      id = R.id.img_btn_month_buy;
      ImageView imgBtnMonthBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMonthBuy == null) {
        break missingId;
      }

      id = R.id.img_btn_week_buy;
      ImageView imgBtnWeekBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWeekBuy == null) {
        break missingId;
      }

      id = R.id.img_month_new;
      ImageView imgMonthNew = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthNew == null) {
        break missingId;
      }

      id = R.id.img_week_new;
      ImageView imgWeekNew = ViewBindings.findChildViewById(rootView, id);
      if (imgWeekNew == null) {
        break missingId;
      }

      id = R.id.img_welfare_top;
      ImageView imgWelfareTop = ViewBindings.findChildViewById(rootView, id);
      if (imgWelfareTop == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_buy_extra_value;
      TextView tvBuyExtraValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyExtraValue == null) {
        break missingId;
      }

      id = R.id.tv_buy_week_month;
      TextView tvBuyWeekMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyWeekMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_month_price_original;
      TextView tvMonthPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_month_top;
      TextView tvMonthTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTop == null) {
        break missingId;
      }

      id = R.id.tv_week_price;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      id = R.id.tv_week_price_original;
      TextView tvWeekPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_week_top;
      TextView tvWeekTop = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException even after every child was found.
      return new LayoutWelfareCardBuyBinding((ConstraintLayout) rootView, clLeft, clRight,
          imgBgMonthBuy, imgBgWeekBuy, imgBtnMonthBuy, imgBtnWeekBuy, imgMonthNew, imgWeekNew,
          imgWelfareTop, llTab, rv, tvBuyExtraValue, tvBuyWeekMonth, tvMonthPrice,
          tvMonthPriceOriginal, tvMonthTop, tvWeekPrice, tvWeekPriceOriginal, tvWeekTop);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message, and it throws Resources.NotFoundException if rootView's resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
