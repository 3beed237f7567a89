/*
 * Binds the views of the item_private_coupon layout to typed fields so callers reach them without
 * repeated id lookups. inflate creates the layout and passes its root to bind, and bind can also
 * be called directly on a root that is already inflated. bind fetches each required child by id in
 * a fixed order and stops at the first one it cannot find, throwing an exception that names that
 * id's resource. The root also serves as clSub, so clSub and getRoot return the same
 * ConstraintLayout.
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

public final class ItemPrivateCouponBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object in as clSub.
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
   * Not a separate child: bind assigns it by casting rootView, so it is always the same object as
   * the root.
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
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ItemPrivateCouponBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPrivateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view itself, so root is the layout's own root
    // and not the parent; attaching, when asked for, happens in the next step with addView.
    View root = inflater.inflate(R.layout.item_private_coupon, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateCouponBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all thirteen looked-up children exist.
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

      // No lookup happens here; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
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

      // The root is cast again for the private field; this is the same object already stored in
      // clSub.
      return new ItemPrivateCouponBinding((ConstraintLayout) rootView, clActivity, clAmount,
          clPrice, clSub, ivClickCollect, ivCouponState, tvApplyToTxt, tvCouponAmount,
          tvCouponDiscount, tvCouponDiscountRule, tvCouponName, tvCouponRule, tvCouponUnit,
          tvIndateTxt);
    }
    // Reached only through a break. For example, if tv_coupon_name is absent, id still equals
    // R.id.tv_coupon_name, and the message ends with its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
