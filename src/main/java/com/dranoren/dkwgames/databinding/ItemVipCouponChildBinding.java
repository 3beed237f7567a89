/*
 * Binds the item_vip_coupon_child layout: three constraint-layout areas, a collect image and seven
 * coupon texts under a constraint-layout root. The inflate overloads build the tree and delegate
 * to bind, which looks up the eleven child ids in a fixed order and throws on the first one
 * absent, so every field of a returned binding is set. Fields are final and public, pointing into
 * the same tree that getRoot returns, and nothing else is stored.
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

public final class ItemVipCouponChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clSub;

  /**
   * The collect image is exposed directly; bind attaches no click listener, so callers add any
   * handling after binding.
   */
  @NonNull
  public final ImageView ivClickCollect;

  @NonNull
  public final TextView tvApplyToTxt;

  /**
   * The amount and discount texts are AppCompatTextView, unlike the other texts, so the elements
   * with those ids must be of that class or a subclass for the casts in bind.
   */
  @NonNull
  public final AppCompatTextView tvCouponAmount;

  @NonNull
  public final AppCompatTextView tvCouponDiscount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvCouponUnit;

  @NonNull
  public final TextView tvIndateTxt;

  /**
   * Private, so only bind creates instances, after it has null-checked every view; eleven
   * parameters share a handful of types, so the argument order in bind must match this list
   * exactly or fields get swapped silently.
   */
  private ItemVipCouponChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivity, @NonNull ConstraintLayout clAmount,
      @NonNull ConstraintLayout clSub, @NonNull ImageView ivClickCollect,
      @NonNull TextView tvApplyToTxt, @NonNull AppCompatTextView tvCouponAmount,
      @NonNull AppCompatTextView tvCouponDiscount, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponRule, @NonNull TextView tvCouponUnit,
      @NonNull TextView tvIndateTxt) {
    this.rootView = rootView;
    this.clActivity = clActivity;
    this.clAmount = clAmount;
    this.clSub = clSub;
    this.ivClickCollect = ivClickCollect;
    this.tvApplyToTxt = tvApplyToTxt;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponDiscount = tvCouponDiscount;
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
  public static ItemVipCouponChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and its layout parameters are not generated
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is handled just below, where a true
    // flag needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_vip_coupon_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCouponChildBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks straight to the throw, skipping every later lookup and the constructor
    // call.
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

      id = R.id.cl_sub;
      ConstraintLayout clSub = ViewBindings.findChildViewById(rootView, id);
      if (clSub == null) {
        break missingId;
      }

      id = R.id.iv_click_collect;
      ImageView ivClickCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivClickCollect == null) {
        break missingId;
      }

      id = R.id.tv_apply_to_txt;
      TextView tvApplyToTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyToTxt == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      // The generic lookup is cast to AppCompatTextView on assignment, so a plain TextView with
      // this id throws ClassCastException instead of reaching the missing-id error.
      AppCompatTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      AppCompatTextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_rule;
      TextView tvCouponRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRule == null) {
        break missingId;
      }

      id = R.id.tv_coupon_unit;
      TextView tvCouponUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUnit == null) {
        break missingId;
      }

      // Final check; if only tv_indate_txt is absent, the message names it even though the ten
      // earlier views were found.
      id = R.id.tv_indate_txt;
      TextView tvIndateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvIndateTxt == null) {
        break missingId;
      }

      // Reached only with all eleven views present; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ItemVipCouponChildBinding((ConstraintLayout) rootView, clActivity, clAmount, clSub,
          ivClickCollect, tvApplyToTxt, tvCouponAmount, tvCouponDiscount, tvCouponName,
          tvCouponRule, tvCouponUnit, tvIndateTxt);
    }
    // id still holds the failing lookup's value, rendered by getResourceName in package:type/entry
    // form, so a missing cl_sub gives a message ending in id/cl_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
