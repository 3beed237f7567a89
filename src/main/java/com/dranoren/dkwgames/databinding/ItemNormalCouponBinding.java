/*
 * Exposes the views of the item_normal_coupon layout, whose ConstraintLayout root also serves as
 * clSub, along with three inner ConstraintLayouts, two images and eight text views, four of them
 * AppCompatTextView. inflate creates the tree from the layout resource and hands it to bind. bind
 * finds thirteen children by ID in a fixed order, casting the root partway through, and returns an
 * instance only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing ID, so fields are never partly set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemNormalCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * clSub holds the same object as rootView, so changes made through either reference affect the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final ImageView ivClickCollect;

  @NonNull
  public final ImageView ivCouponState;

  @NonNull
  public final TextView tvApplyToTxt;

  /**
   * The four AppCompatTextView fields need an AppCompatTextView or subclass under their IDs; any
   * other TextView instance makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCouponAmount;

  @NonNull
  public final AppCompatTextView tvCouponDiscount;

  @NonNull
  public final AppCompatTextView tvCouponDiscountRule;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponRule;

  @NonNull
  public final TextView tvCouponUnit;

  @NonNull
  public final TextView tvIndateTxt;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded.
   */
  private ItemNormalCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivity, @NonNull ConstraintLayout clAmount,
      @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout clSub,
      @NonNull ImageView ivClickCollect, @NonNull ImageView ivCouponState,
      @NonNull TextView tvApplyToTxt, @NonNull AppCompatTextView tvCouponAmount,
      @NonNull AppCompatTextView tvCouponDiscount,
      @NonNull AppCompatTextView tvCouponDiscountRule, @NonNull TextView tvCouponName,
      @NonNull AppCompatTextView tvCouponRule, @NonNull TextView tvCouponUnit,
      @NonNull TextView tvIndateTxt) {
    this.rootView = rootView;
    this.clActivity = clActivity;
    this.clAmount = clAmount;
    this.clPrice = clPrice;
    this.clSub = clSub;
    this.ivClickCollect = ivClickCollect;
    this.ivCouponState = ivCouponState;
    this.tvApplyToTxt = tvApplyToTxt;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponDiscountRule = tvCouponDiscountRule;
    this.tvCouponName = tvCouponName;
    this.tvCouponRule = tvCouponRule;
    this.tvCouponUnit = tvCouponUnit;
    this.tvIndateTxt = tvIndateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below with addView rather than passed to the inflater; when it is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_normal_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalCouponBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // Each step assigns id before searching, so whichever lookup breaks leaves its own ID for
      // the message below.
      id = R.id.cl_activity;
      ConstraintLayout clActivity = ViewBindings.findChildViewById(rootView, id);
      if (clActivity == null) {
        break missingId;
      }

      id = R.id.cl_amount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      // The cast comes after the cl_price check and before iv_click_collect. A root that is not a
      // ConstraintLayout throws ClassCastException here only when cl_activity, cl_amount and
      // cl_price were all found; otherwise the missing one is reported first.
      ConstraintLayout clSub = (ConstraintLayout) rootView;

      id = R.id.iv_click_collect;
      ImageView ivClickCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivClickCollect == null) {
        break missingId;
      }

      id = R.id.iv_coupon_state;
      ImageView ivCouponState = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponState == null) {
        break missingId;
      }

      id = R.id.tv_apply_to_txt;
      TextView tvApplyToTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyToTxt == null) {
        break missingId;
      }

      // Worked case: a tree with every view except tv_coupon_amount breaks here with id set to
      // R.id.tv_coupon_amount, and the six later lookups are skipped.
      id = R.id.tv_coupon_amount;
      AppCompatTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      AppCompatTextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_rule;
      AppCompatTextView tvCouponDiscountRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountRule == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_rule;
      AppCompatTextView tvCouponRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRule == null) {
        break missingId;
      }

      id = R.id.tv_coupon_unit;
      TextView tvCouponUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUnit == null) {
        break missingId;
      }

      id = R.id.tv_indate_txt;
      TextView tvIndateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvIndateTxt == null) {
        break missingId;
      }

      // rootView is passed again next to clSub, so the binding stores the root in two fields.
      return new ItemNormalCouponBinding((ConstraintLayout) rootView, clActivity, clAmount, clPrice,
          clSub, ivClickCollect, ivCouponState, tvApplyToTxt, tvCouponAmount, tvCouponDiscount,
          tvCouponDiscountRule, tvCouponName, tvCouponRule, tvCouponUnit, tvIndateTxt);
    }
    // The message uses the full resource name, for example "com.dranoren.dkwgames:id/tv_indate_txt"
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
