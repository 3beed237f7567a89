/*
 * Binds the item_disable_coupon layout to typed fields so callers reach its views without repeated
 * lookups. A caller either calls inflate, which builds the view tree from the layout and passes
 * its root to bind, or calls bind on a root it already has. bind resolves thirteen child views by
 * id in a fixed order and stops at the first absent one, throwing with that id's resource name.
 * Otherwise it passes every reference to the private constructor. All fields are final, so one
 * instance always describes the single tree it was bound to.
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

public final class ItemDisableCouponBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; clSub holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Not found by id: bind casts the root view itself into this field, so clSub == getRoot() always
   * holds.
   */
  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final ImageView ivClickCollect;

  @NonNull
  public final ImageView ivCouponState;

  @NonNull
  public final TextView tvApplyToTxt;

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
   * Only bind calls this, and only after every lookup returned non-null, so no argument is ever
   * null here.
   */
  private ItemDisableCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivity, @NonNull ConstraintLayout clAmount,
      @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout clSub,
      @NonNull ImageView ivClickCollect, @NonNull ImageView ivCouponState,
      @NonNull TextView tvApplyToTxt, @NonNull AppCompatTextView tvCouponAmount,
      @NonNull AppCompatTextView tvCouponDiscount, @NonNull AppCompatTextView tvCouponDiscountRule,
      @NonNull TextView tvCouponName, @NonNull AppCompatTextView tvCouponRule,
      @NonNull TextView tvCouponUnit, @NonNull TextView tvIndateTxt) {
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the row will live in a ViewGroup.
   */
  @NonNull
  public static ItemDisableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while parent, if given,
    // still supplies layout params; the root is added by hand below when asked.
    View root = inflater.inflate(R.layout.item_disable_coupon, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisableCouponBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return means all
    // thirteen children exist under rootView.
    missingId: {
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

      // Cast, not looked up; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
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

      return new ItemDisableCouponBinding((ConstraintLayout) rootView, clActivity, clAmount,
          clPrice, clSub, ivClickCollect, ivCouponState, tvApplyToTxt, tvCouponAmount,
          tvCouponDiscount, tvCouponDiscountRule, tvCouponName, tvCouponRule, tvCouponUnit,
          tvIndateTxt);
    }
    // Example: if only tv_coupon_unit is absent, the first eleven lookups pass, id stays
    // R.id.tv_coupon_unit, and getResourceName turns it into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
