/*
 * Binds the default_transaction layout: a LinearLayout root with an image and a hint text found by
 * ID. Inflating goes through bind, which throws with the resource name of the first missing child,
 * so the public fields are never null once a binding is returned.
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

public final class DefaultTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNodataPic;

  @NonNull
  public final TextView tvNodataHint;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private DefaultTransactionBinding(@NonNull LinearLayout rootView,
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
  public static DefaultTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflate would otherwise return the
    // parent instead of the inflated layout.
    View root = inflater.inflate(R.layout.default_transaction, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The cast assumes the layout's root element is a LinearLayout.
      return new DefaultTransactionBinding((LinearLayout) rootView, imgNodataPic, tvNodataHint);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
