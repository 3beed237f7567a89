/*
 * Inflates or wraps the default_strategic_by_theme layout and holds typed references to its
 * LinearLayout root, an image view and a hint text view. Both inflate overloads funnel into bind,
 * which looks up each child by ID and fails fast with the resource name of the first one not
 * found, so a binding object only exists when all its views do.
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

public final class DefaultStrategicByThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNodataPic;

  @NonNull
  public final TextView tvNodataHint;

  private DefaultStrategicByThemeBinding(@NonNull LinearLayout rootView,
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
  public static DefaultStrategicByThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultStrategicByThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent only supplies layout params;
    // attaching is done by hand below so the returned view is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.default_strategic_by_theme, parent, false);
    // A true flag requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultStrategicByThemeBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DefaultStrategicByThemeBinding((LinearLayout) rootView, imgNodataPic,
          tvNodataHint);
    }
    // Reached only through a break, so id holds the first view not found, e.g. tv_nodata_hint when
    // the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
