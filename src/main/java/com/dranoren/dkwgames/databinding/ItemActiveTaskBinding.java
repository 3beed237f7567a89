/*
 * Binds the item_active_task layout: a ConstraintLayout root holding one ImageView and two
 * TextViews. inflate creates the tree and hands it to bind. bind looks up iv_coin, tv_coin_desc
 * and tv_num in that order and throws, naming the first one missing, so a returned binding always
 * has all three fields set.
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

public final class ItemActiveTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinDesc;

  @NonNull
  public final TextView tvNum;

  private ItemActiveTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull TextView tvCoinDesc, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvCoinDesc = tvCoinDesc;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_task, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveTaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // For example, if iv_coin exists but tv_coin_desc does not, the break leaves id at
    // R.id.tv_coin_desc and tv_num is never searched.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_desc;
      TextView tvCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // No field here reuses the root; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemActiveTaskBinding((ConstraintLayout) rootView, ivCoin, tvCoinDesc, tvNum);
    }
    // getResourceName gives the "package:id/entry" form used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
