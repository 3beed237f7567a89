/*
 * Binds the branded loading layout: a loading image, a background image, a progress bar and a tips
 * text. inflate creates the layout and hands its root to bind. bind resolves the four children in
 * the order img_loading, iv_bg, loading, tv_tips, and throws on the first one missing, so later
 * IDs are not checked once an earlier one fails.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutLoadingDkwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivBg;

  /**
   * Bound under the ID loading, so whatever view carries that ID must be a ProgressBar.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvTips;

  private LayoutLoadingDkwBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLoading, @NonNull ImageView ivBg, @NonNull ProgressBar loading,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.ivBg = ivBg;
    this.loading = loading;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDkwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDkwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps the returned View the layout root. The
    // parent is still passed so its layout parameters apply.
    View root = inflater.inflate(R.layout.layout_loading_dkw, parent, false);
    // A null parent combined with true ends in a call on null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDkwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break carries the missing one out. If
    // iv_bg is absent, for example, img_loading was found first and the message names iv_bg.
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout.
      return new LayoutLoadingDkwBinding((ConstraintLayout) rootView, imgLoading, ivBg, loading,
          tvTips);
    }
    // getResourceName supplies a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
