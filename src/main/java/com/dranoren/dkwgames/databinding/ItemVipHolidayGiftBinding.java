/*
 * Wraps the views of the item_vip_holiday_gift layout so callers reach its ten named children as
 * typed fields instead of looking each one up. Either inflate overload creates the view tree and
 * passes its root to bind. bind looks up each child by ID in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws, naming the first absent ID, and every
 * field is final once constructed.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Each public field holds a view found once in bind and never looked up again, so it keeps
 * pointing at that view object even if the tree changes later.
 */
public final class ItemVipHolidayGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout llMid;

  @NonNull
  public final ConstraintLayout rlRight;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final View vBlock1;

  @NonNull
  public final View vBlockBottom;

  @NonNull
  public final View vBlockLeft;

  private ItemVipHolidayGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout llMid, @NonNull ConstraintLayout rlRight,
      @NonNull TextView tvReceive, @NonNull TextView tvText, @NonNull TextView tvVipLevel,
      @NonNull View vBlock1, @NonNull View vBlockBottom, @NonNull View vBlockLeft) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clLeft = clLeft;
    this.llMid = llMid;
    this.rlRight = rlRight;
    this.tvReceive = tvReceive;
    this.tvText = tvText;
    this.tvVipLevel = tvVipLevel;
    this.vBlock1 = vBlock1;
    this.vBlockBottom = vBlockBottom;
    this.vBlockLeft = vBlockLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHolidayGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have no container to be resolved against, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHolidayGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching, so the inflater only uses parent to build layout
    // params; the returned view is this layout's own root rather than parent, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.item_vip_holiday_gift, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHolidayGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches only the views under rootView, so the root itself never counts
      // as a match for these IDs.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      ConstraintLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.rl_right;
      ConstraintLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.v_block_1;
      View vBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (vBlock1 == null) {
        break missingId;
      }

      id = R.id.v_block_bottom;
      View vBlockBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBlockBottom == null) {
        break missingId;
      }

      id = R.id.v_block_left;
      View vBlockLeft = ViewBindings.findChildViewById(rootView, id);
      if (vBlockLeft == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemVipHolidayGiftBinding((ConstraintLayout) rootView, clContent, clLeft, llMid,
          rlRight, tvReceive, tvText, tvVipLevel, vBlock1, vBlockBottom, vBlockLeft);
    }
    // Example: if cl_content through tv_vip_level are found but v_block_1 is not, id holds
    // R.id.v_block_1 and the message ends with its package:id/v_block_1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
