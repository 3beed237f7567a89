/*
 * Gives typed access to three TextViews of the layout_blind_box_goods_top layout under a
 * ConstraintLayout root. The inflate methods create the views and hand the root to bind. Bind
 * finds each TextView by id and either returns a binding with all three set or throws, naming the
 * first id it could not find.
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

public final class LayoutBlindBoxGoodsTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSubhead;

  @NonNull
  public final TextView tvTips;

  private LayoutBlindBoxGoodsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSubhead, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvSubhead = tvSubhead;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates without a parent, so the caller must place getRoot() in a
   * container itself.
   */
  @NonNull
  public static LayoutBlindBoxGoodsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlindBoxGoodsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The addView below does that
    // instead, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_blind_box_goods_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlindBoxGoodsTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_goods_name;
      // If a view under this id is not a TextView, the assignment fails with a ClassCastException
      // instead of yielding null.
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_subhead;
      TextView tvSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvSubhead == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutBlindBoxGoodsTopBinding((ConstraintLayout) rootView, tvGoodsName, tvSubhead,
          tvTips);
    }
    // getResourceName turns the stored numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
