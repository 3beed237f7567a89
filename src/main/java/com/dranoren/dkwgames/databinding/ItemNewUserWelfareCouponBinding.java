/*
 * Gathers the views of the item_new_user_welfare_coupon layout: three inner ConstraintLayouts, top
 * and bottom images, and a set of text views that includes vBlock1 and vBlock2. bind looks up all
 * thirteen children by ID in the order their fields are declared, so a partial match never
 * produces an instance. Either every field is filled or a NullPointerException names the first
 * absent ID. inflate only creates the tree from the layout resource and defers to bind, and the
 * result exposes the views through final public fields plus getRoot.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemNewUserWelfareCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clRvTop;

  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvGetWelfare;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvTopRight;

  /**
   * vBlock1 and vBlock2 are typed TextView, so the views under v_block_1 and v_block_2 must be
   * TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView vBlock1;

  @NonNull
  public final TextView vBlock2;

  /**
   * Private, so instances exist only through bind, which passes the constructor only non-null
   * views.
   */
  private ItemNewUserWelfareCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clRvTop,
      @NonNull ConstraintLayout clSub, @NonNull ImageView ivBottom, @NonNull ImageView ivTop,
      @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight, @NonNull TextView tvDayLeft,
      @NonNull TextView tvGetWelfare, @NonNull TextView tvTopLeft, @NonNull TextView tvTopRight,
      @NonNull TextView vBlock1, @NonNull TextView vBlock2) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.clRvTop = clRvTop;
    this.clSub = clSub;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvDayLeft = tvDayLeft;
    this.tvGetWelfare = tvGetWelfare;
    this.tvTopLeft = tvTopLeft;
    this.tvTopRight = tvTopRight;
    this.vBlock1 = vBlock1;
    this.vBlock2 = vBlock2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUserWelfareCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach; the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUserWelfareCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false here and attaching happens through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_new_user_welfare_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserWelfareCouponBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // cl_right is checked first, so a view tree missing every child is reported as missing
      // cl_right.
      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_rv_top;
      ConstraintLayout clRvTop = ViewBindings.findChildViewById(rootView, id);
      if (clRvTop == null) {
        break missingId;
      }

      id = R.id.cl_sub;
      // Here cl_sub is searched among the root's descendants, whereas ItemNormalCouponBinding uses
      // its root as clSub.
      ConstraintLayout clSub = ViewBindings.findChildViewById(rootView, id);
      if (clSub == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_day_left;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tv_get_welfare;
      TextView tvGetWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvGetWelfare == null) {
        break missingId;
      }

      id = R.id.tv_top_left;
      TextView tvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView tvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight == null) {
        break missingId;
      }

      id = R.id.v_block_1;
      TextView vBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (vBlock1 == null) {
        break missingId;
      }

      // v_block_2 is the last check, and passing it is the only path to the return below.
      id = R.id.v_block_2;
      TextView vBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (vBlock2 == null) {
        break missingId;
      }

      // This is the only cast of rootView and comes after all thirteen lookups, so a
      // non-ConstraintLayout root with every child present fails here with ClassCastException.
      return new ItemNewUserWelfareCouponBinding((ConstraintLayout) rootView, clRight, clRvTop,
          clSub, ivBottom, ivTop, tvBottomLeft, tvBottomRight, tvDayLeft, tvGetWelfare, tvTopLeft,
          tvTopRight, vBlock1, vBlock2);
    }
    // For example, a layout lacking tv_day_left yields "Missing required view with ID:
    // com.dranoren.dkwgames:id/tv_day_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
