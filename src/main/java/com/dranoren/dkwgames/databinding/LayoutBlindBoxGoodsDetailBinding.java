/*
 * Gives typed access to the two RecyclerViews and the one plain View of the
 * layout_blind_box_goods_detail layout, whose root must be a ConstraintLayout. Both inflate
 * methods inflate the layout and pass the root to bind. Bind looks up the three children in order
 * and throws if one is missing, so a returned binding always has every field set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutBlindBoxGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvText;

  /**
   * Held only as a View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewStart;

  private LayoutBlindBoxGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvText, @NonNull View viewStart) {
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.rvText = rvText;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlindBoxGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlindBoxGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_blind_box_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlindBoxGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The order is rv_img, rv_text, view_start, and the first absent id is the one named in the
    // exception.
    missingId: {
      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_text;
      RecyclerView rvText = ViewBindings.findChildViewById(rootView, id);
      if (rvText == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutBlindBoxGoodsDetailBinding((ConstraintLayout) rootView, rvImg, rvText,
          viewStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
