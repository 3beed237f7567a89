/*
 * Binds the community top-3 banner layout: a ConstraintLayout root that is also exposed as
 * clBanner, a Banner and a DrawableIndicator. inflate builds the tree and calls bind, which
 * fetches the two children and throws a NullPointerException naming whichever is absent first.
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

public final class LayoutCommunityTop3Binding implements ViewBinding {
  /**
   * Same object as clBanner; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final DrawableIndicator indicator;

  private LayoutCommunityTop3Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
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
  public static LayoutCommunityTop3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent adds the view afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_community_top3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityTop3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is not searched for, since the child lookup covers only views below it, so
      // clBanner is the root cast directly.
      ConstraintLayout clBanner = (ConstraintLayout) rootView;

      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new LayoutCommunityTop3Binding((ConstraintLayout) rootView, banner, clBanner,
          indicator);
    }
    // Only reached by a break, so id names banner or indicator, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
