/*
 * Binds the views of the item_activity_zone layout, a ConstraintLayout root holding a card, an
 * image and three text views, to final fields. The inflate overloads build the tree and pass its
 * root to bind. bind checks the six required child ids in order and throws on the first one
 * missing, so a binding is returned only when all of them exist.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * It uses some of the same ids as the game item binding (cl_blur_root, cv_1, iv_top), but each
 * lookup runs only inside the root given to bind, so the two trees stay separate.
 */
public final class ItemActivityZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBlurRoot;

  @NonNull
  public final CardView cv1;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountTime;

  @NonNull
  public final TextView tvGet;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ItemActivityZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlurRoot, @NonNull CardView cv1,
      @NonNull ConstraintLayout itemGame, @NonNull ImageView ivTop,
      @NonNull TextView tvDiscountName, @NonNull TextView tvDiscountTime,
      @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.clBlurRoot = clBlurRoot;
    this.cv1 = cv1;
    this.itemGame = itemGame;
    this.ivTop = ivTop;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountTime = tvDiscountTime;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters. Attaching happens through addView, which
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the casts below throw ClassCastException for any other
   * root.
   */
  @NonNull
  public static ItemActivityZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_blur_root;
      ConstraintLayout clBlurRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBlurRoot == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot fail.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_discount_time;
      TextView tvDiscountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTime == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ItemActivityZoneBinding((ConstraintLayout) rootView, clBlurRoot, cv1, itemGame,
          ivTop, tvDiscountName, tvDiscountTime, tvGet);
    }
    // Produces a name such as "com.dranoren.dkwgames:id/tv_get" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
