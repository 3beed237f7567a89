/*
 * Wraps item_explore_gift, a CardView root holding a LinearLayout top area, an image and a text,
 * and exposes them as final fields. Both inflate overloads route the inflated root into bind. bind
 * looks up cl_top, iv_gift and tv_name in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemExploreGiftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as LinearLayout, so a view at cl_top of any other type makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind once all three children have been found.
   */
  private ItemExploreGiftBinding(@NonNull CardView rootView, @NonNull LinearLayout clTop,
      @NonNull ImageView ivGift, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivGift = ivGift;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below does the attaching, so bind sees the
    // card root, not the parent.
    View root = inflater.inflate(R.layout.item_explore_gift, parent, false);
    // A true flag calls addView on parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreGiftBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.cl_top;
      LinearLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The CardView cast runs only after all three lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new ItemExploreGiftBinding((CardView) rootView, clTop, ivGift, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
