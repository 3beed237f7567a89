/*
 * Binds the item_blind_box_tab layout, a ConstraintLayout root holding an ImageView and a
 * TextView, to two typed fields. inflate builds the tree and passes the root to bind. bind returns
 * a binding only when both child ids are found and throws otherwise.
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

public final class ItemBlindBoxTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTabIndicator;

  @NonNull
  public final TextView tvTab;

  private ItemBlindBoxTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTabIndicator, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.imgTabIndicator = imgTabIndicator;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the item root, not the parent, comes back for bind.
    // addView below attaches it when asked, and a non-null parent is needed then.
    View root = inflater.inflate(R.layout.item_blind_box_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If img_tab_indicator is absent, the search stops here and the error names it, even when
      // tv_tab is also missing.
      id = R.id.img_tab_indicator;
      ImageView imgTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgTabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemBlindBoxTabBinding((ConstraintLayout) rootView, imgTabIndicator, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
