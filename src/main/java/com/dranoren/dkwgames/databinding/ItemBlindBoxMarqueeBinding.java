/*
 * Binds the views of the item_blind_box_marquee layout, a ConstraintLayout root holding six
 * required descendants, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up each child id in turn and builds the binding through the private constructor only once
 * all six are found, so no field of a returned binding is null.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemBlindBoxMarqueeBinding implements ViewBinding {
  /**
   * The layout's root, returned as a ConstraintLayout by getRoot; every public field is a view
   * found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vTop;

  private ItemBlindBoxMarqueeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGameIcon, @NonNull ImageView ivPrize, @NonNull RelativeLayout llRoot,
      @NonNull View vBottom, @NonNull View vRight, @NonNull View vTop) {
    this.rootView = rootView;
    this.cvGameIcon = cvGameIcon;
    this.ivPrize = ivPrize;
    this.llRoot = llRoot;
    this.vBottom = vBottom;
    this.vRight = vRight;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and has no container layout params, ready for the
    // caller to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new root itself. Attachment, when asked for, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blind_box_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxMarqueeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ids are checked in a fixed order and the first absent one ends the search. If both iv_prize
    // and v_top are missing, the error names iv_prize.
    missingId: {
      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemBlindBoxMarqueeBinding((ConstraintLayout) rootView, cvGameIcon, ivPrize,
          llRoot, vBottom, vRight, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
