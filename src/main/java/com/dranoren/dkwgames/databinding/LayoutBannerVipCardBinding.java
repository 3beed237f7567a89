/*
 * Gives typed, final references to the views of the layout_banner_vip_card layout: one card, two
 * images and two text views, plus its ConstraintLayout root. The inflate overloads inflate that
 * layout and hand it to bind. bind resolves each child by id and builds the binding only when all
 * are present. Otherwise it throws with the name of the first missing id.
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

public final class LayoutBannerVipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBannerTransBg;

  @NonNull
  public final TextView tvGrowValue;

  @NonNull
  public final TextView tvNextGrowValue;

  private LayoutBannerVipCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull ConstraintLayout itemGame, @NonNull ImageView ivBanner,
      @NonNull ImageView ivBannerTransBg, @NonNull TextView tvGrowValue,
      @NonNull TextView tvNextGrowValue) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.itemGame = itemGame;
    this.ivBanner = ivBanner;
    this.ivBannerTransBg = ivBannerTransBg;
    this.tvGrowValue = tvGrowValue;
    this.tvNextGrowValue = tvNextGrowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params and adds the view afterwards, so that root is the
    // inflated layout and not parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerVipCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each missing view breaks out of this block with id left at that view's resource id. Lookups
    // run in field order, so a layout missing both tv_grow_value and tv_next_grow_value reports
    // only tv_grow_value.
    missingId: {
      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException after the cv_1 lookup succeeds.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_trans_bg;
      ImageView ivBannerTransBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerTransBg == null) {
        break missingId;
      }

      id = R.id.tv_grow_value;
      TextView tvGrowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowValue == null) {
        break missingId;
      }

      id = R.id.tv_next_grow_value;
      TextView tvNextGrowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGrowValue == null) {
        break missingId;
      }

      return new LayoutBannerVipCardBinding((ConstraintLayout) rootView, cv1, itemGame, ivBanner,
          ivBannerTransBg, tvGrowValue, tvNextGrowValue);
    }
    // Builds the error text from the resource name of the id that failed, giving the package, type
    // and entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
