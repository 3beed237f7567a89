/*
 * Gives typed access to the default_transaction_by_theme layout: its LinearLayout root plus an
 * image and a hint text. inflate creates the view tree and hands it to bind, which resolves the
 * two children in order and throws naming the first absent one; getRoot returns the view that bind
 * was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DefaultTransactionByThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNodataPic;

  @NonNull
  public final TextView tvNodataHint;

  private DefaultTransactionByThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNodataPic, @NonNull TextView tvNodataHint) {
    this.rootView = rootView;
    this.imgNodataPic = imgNodataPic;
    this.tvNodataHint = tvNodataHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultTransactionByThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultTransactionByThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is always the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.default_transaction_by_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultTransactionByThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names img_nodata_pic.
      id = R.id.img_nodata_pic;
      ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
      if (imgNodataPic == null) {
        break missingId;
      }

      id = R.id.tv_nodata_hint;
      TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataHint == null) {
        break missingId;
      }

      return new DefaultTransactionByThemeBinding((LinearLayout) rootView, imgNodataPic,
          tvNodataHint);
    }
    // Only reachable via break; the thrown message includes the resource name of the last ID
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
