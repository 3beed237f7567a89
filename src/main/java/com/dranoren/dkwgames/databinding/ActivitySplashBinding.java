/*
 * Gives typed access to the activity_splash layout: a ConstraintLayout root with two ImageViews, a
 * LinearLayout and a TextView. inflate builds the view tree and passes its root to bind, which
 * finds each child by ID and throws on the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAd,
      @NonNull ImageView imgSplash, @NonNull LinearLayout llSkip, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgSplash = imgSplash;
    this.llSkip = llSkip;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root for bind instead of parent, and adds that root to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run img_ad, img_splash, ll_skip, tv_skip. If img_splash and tv_skip were both
    // absent, the error names img_splash and the last two are never searched.
    missingId: {
      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.ll_skip;
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a ConstraintLayout, even when all four
      // child views were found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imgAd, imgSplash, llSkip,
          tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
