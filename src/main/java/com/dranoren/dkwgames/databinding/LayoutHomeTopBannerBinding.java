/*
 * Binds R.layout.layout_home_top_banner. Its ConstraintLayout root also serves as clBanner, and a
 * Banner and a DrawableIndicator are looked up by id. inflate passes the inflated tree to bind,
 * which returns a binding only when both views are present.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public final class LayoutHomeTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final DrawableIndicator indicator;

  private LayoutHomeTopBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clBanner, @NonNull DrawableIndicator indicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBanner = clBanner;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The lookup order is banner, then indicator.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // clBanner is taken by casting the root instead of by lookup, because the search covers only
      // descendants; this step needs no null check and leaves id unchanged.
      ConstraintLayout clBanner = (ConstraintLayout) rootView;

      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The first two arguments are the same object, cast twice.
      return new LayoutHomeTopBannerBinding((ConstraintLayout) rootView, banner, clBanner,
          indicator);
    }
    // If indicator is absent, id still holds R.id.indicator and the message ends in id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
