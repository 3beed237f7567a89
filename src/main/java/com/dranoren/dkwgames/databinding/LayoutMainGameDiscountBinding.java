/*
 * Binds the game discount section layout: a background image, a RecyclerView and a "more" text
 * view, all held by a ConstraintLayout root. Either inflate overload builds
 * R.layout.layout_main_game_discount and hands the root to bind, which finds the three children in
 * order and throws naming the first one absent. The root itself serves as the clGameDiscount
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Every field is set once by the private constructor and never reassigned.
 */
public final class LayoutMainGameDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTabGameDiscount;

  /**
   * Always the same object as getRoot(), since bind assigns the root here rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clGameDiscount;

  @NonNull
  public final RecyclerView rvGameDiscount;

  @NonNull
  public final TextView tvGameDiscountMore;

  private LayoutMainGameDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTabGameDiscount, @NonNull ConstraintLayout clGameDiscount,
      @NonNull RecyclerView rvGameDiscount, @NonNull TextView tvGameDiscountMore) {
    this.rootView = rootView;
    this.bgTabGameDiscount = bgTabGameDiscount;
    this.clGameDiscount = clGameDiscount;
    this.rvGameDiscount = rvGameDiscount;
    this.tvGameDiscountMore = tvGameDiscountMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainGameDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainGameDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; attaching is done separately so the
    // inflated root, not the parent, is bound.
    View root = inflater.inflate(R.layout.layout_main_game_discount, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainGameDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bg_tab_game_discount;
      ImageView bgTabGameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (bgTabGameDiscount == null) {
        break missingId;
      }

      // Not searched for: the root is reused, so this field cannot be missing, and a root that is
      // not a ConstraintLayout throws ClassCastException here, after the background lookup but
      // before the RecyclerView lookup.
      ConstraintLayout clGameDiscount = (ConstraintLayout) rootView;

      id = R.id.rv_game_discount;
      RecyclerView rvGameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvGameDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_discount_more;
      TextView tvGameDiscountMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDiscountMore == null) {
        break missingId;
      }

      return new LayoutMainGameDiscountBinding((ConstraintLayout) rootView, bgTabGameDiscount,
          clGameDiscount, rvGameDiscount, tvGameDiscountMore);
    }
    // id still holds the failed lookup, for example rv_game_discount when only the list is absent,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
