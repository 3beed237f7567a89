/*
 * Binds R.layout.layout_home_marquee. Its LinearLayout root doubles as llContentTop, and two
 * children, ll_mv and the SimpleMarqueeView mv_ad, are looked up by id. inflate delegates to bind,
 * which returns a binding only when both children exist.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.gongwen.marqueen.SimpleMarqueeView;

public final class LayoutHomeMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final LinearLayout llMv;

  @NonNull
  public final SimpleMarqueeView mvAd;

  private LayoutHomeMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentTop, @NonNull LinearLayout llMv,
      @NonNull SimpleMarqueeView mvAd) {
    this.rootView = rootView;
    this.llContentTop = llContentTop;
    this.llMv = llMv;
    this.mvAd = mvAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMarqueeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    LinearLayout llContentTop = (LinearLayout) rootView;

    // llContentTop comes from casting the root because findChildViewById searches only below
    // rootView; a root of another type fails that cast before any lookup runs.
    int id;
    // ll_mv is searched before mv_ad, so if both are absent the error names ll_mv.
    missingId: {
      id = R.id.ll_mv;
      LinearLayout llMv = ViewBindings.findChildViewById(rootView, id);
      if (llMv == null) {
        break missingId;
      }

      id = R.id.mv_ad;
      SimpleMarqueeView mvAd = ViewBindings.findChildViewById(rootView, id);
      if (mvAd == null) {
        break missingId;
      }

      // rootView and llContentTop refer to the same LinearLayout.
      return new LayoutHomeMarqueeBinding((LinearLayout) rootView, llContentTop, llMv, mvAd);
    }
    // The message names whichever of the two ids failed, for example one ending in id/mv_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
