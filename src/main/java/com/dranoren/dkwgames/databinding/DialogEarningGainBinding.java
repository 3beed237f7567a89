/*
 * Inflates the dialog_earning_gain layout and keeps typed references to its root ConstraintLayout
 * and three ImageView children. The inflate overloads inflate the layout and pass the result to
 * bind. bind resolves the three ids in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogEarningGainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgKb;

  /**
   * Private; only bind creates instances, after all three lookups have returned non-null views.
   */
  private DialogEarningGainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgCoin, @NonNull ImageView imgKb) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCoin = imgCoin;
    this.imgKb = imgKb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarningGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarningGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching is done separately so that the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_earning_gain, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarningGainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is img_close, img_coin, then img_kb; if more than one is missing, only
      // the earliest is reported.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_kb;
      ImageView imgKb = ViewBindings.findChildViewById(rootView, id);
      if (imgKb == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout.
      return new DialogEarningGainBinding((ConstraintLayout) rootView, imgClose, imgCoin, imgKb);
    }
    // Converts the failed integer id into its "package:type/entry" name so the message shows, for
    // example, id/img_coin instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
