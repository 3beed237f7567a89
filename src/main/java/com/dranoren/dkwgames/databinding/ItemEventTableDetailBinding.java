/*
 * Wraps item_event_table_detail, a LinearLayout row holding two TextViews, and exposes them as
 * final fields. Both inflate overloads funnel into bind. bind looks up tv_event_table01 and then
 * tv_event_table02, throws a NullPointerException naming the first one missing, and builds a
 * binding only when both are found.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemEventTableDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEventTable01;

  @NonNull
  public final TextView tvEventTable02;

  /**
   * Reached only from bind, after both text views have been found non-null.
   */
  private ItemEventTableDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEventTable01, @NonNull TextView tvEventTable02) {
    this.rootView = rootView;
    this.tvEventTable01 = tvEventTable01;
    this.tvEventTable02 = tvEventTable02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields layout params for parent but returns
    // the row itself, which bind requires.
    View root = inflater.inflate(R.layout.item_event_table_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTableDetailBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Checked before tv_event_table02, so when both are missing the message names
      // tv_event_table01.
      id = R.id.tv_event_table01;
      TextView tvEventTable01 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTable01 == null) {
        break missingId;
      }

      id = R.id.tv_event_table02;
      TextView tvEventTable02 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTable02 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new ItemEventTableDetailBinding((LinearLayout) rootView, tvEventTable01,
          tvEventTable02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
