/*
 * Binds the item_vip_privilege_time_line layout and exposes eleven named children as final typed
 * fields: ConstraintLayouts, one LinearLayout, TextViews and plain Views. The inflate overloads
 * create the view tree and pass its root to bind, which resolves every child by ID in a fixed
 * order. A binding is built only when all lookups succeed; the first missing ID aborts with an
 * exception that names it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemVipPrivilegeTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Unlike the other containers this one is typed LinearLayout, so the layout's ll_mid view must
   * be a LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final ConstraintLayout rlLeft;

  @NonNull
  public final ConstraintLayout rlRight;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCirle;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTopArrow;

  private ItemVipPrivilegeTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llMid,
      @NonNull ConstraintLayout rlLeft, @NonNull ConstraintLayout rlRight,
      @NonNull TextView tvReceive, @NonNull TextView tvText, @NonNull TextView tvVipLevel,
      @NonNull View vBottom, @NonNull View vCirle, @NonNull View vTop, @NonNull View vTopArrow) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llMid = llMid;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvReceive = tvReceive;
    this.tvText = tvText;
    this.tvVipLevel = tvVipLevel;
    this.vBottom = vBottom;
    this.vCirle = vCirle;
    this.vTop = vTop;
    this.vTopArrow = vTopArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegeTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the root have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only borrows parent for layout params
    // and returns this layout's own root.
    View root = inflater.inflate(R.layout.item_vip_privilege_time_line, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegeTimeLineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_content;
      // Only views below rootView are searched, so an ID on the root itself would not satisfy any
      // of these lookups.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.rl_left;
      ConstraintLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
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

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_cirle;
      View vCirle = ViewBindings.findChildViewById(rootView, id);
      if (vCirle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Last lookup: the exception can only name v_top_arrow when every earlier view was found,
      // because any earlier miss stops the search first.
      id = R.id.v_top_arrow;
      View vTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (vTopArrow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemVipPrivilegeTimeLineBinding((ConstraintLayout) rootView, clContent, llMid,
          rlLeft, rlRight, tvReceive, tvText, tvVipLevel, vBottom, vCirle, vTop, vTopArrow);
    }
    // Example: with everything found up to tv_vip_level but v_bottom absent, id is R.id.v_bottom
    // and getResourceName turns it into its package:id/v_bottom name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
