/*
 * Binds the item_discount_area layout, exposing its ConstraintLayout root and five children as
 * typed fields. inflate builds the tree and hands the root to bind, or bind works on a root the
 * caller already holds. bind finds cv_1, iv_top, tv_discount_name, tv_discount_time and tv_get in
 * that order and throws at the first one absent, naming it. itemGame is the root itself, cast
 * rather than found.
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

public final class ItemDiscountAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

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

  private ItemDiscountAreaBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull ConstraintLayout itemGame, @NonNull ImageView ivTop,
      @NonNull TextView tvDiscountName, @NonNull TextView tvDiscountTime,
      @NonNull TextView tvGet) {
    this.rootView = rootView;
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
  public static ItemDiscountAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the new root, not parent; parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_discount_area, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountAreaBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the return, and id still names the failed child; for example, if
    // only tv_get is missing, the message names R.id.tv_get.
    missingId: {
      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      // Same object as rootView; the cast throws ClassCastException when the layout root is not a
      // ConstraintLayout.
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

      return new ItemDiscountAreaBinding((ConstraintLayout) rootView, cv1, itemGame, ivTop,
          tvDiscountName, tvDiscountTime, tvGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
