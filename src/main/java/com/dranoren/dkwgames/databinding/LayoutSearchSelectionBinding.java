/*
 * Binds the layout_search_selection layout, whose LinearLayout root holds a RadioGroup and three
 * RadioButtons, to final typed fields. Both inflate overloads inflate the layout and funnel into
 * bind, which looks up the four children in order and constructs the holder only if none is
 * missing. Otherwise it throws NullPointerException naming the first absent id. llSelectionBg and
 * the root are one object.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutSearchSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectionBg;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbPriceHighest;

  @NonNull
  public final RadioButton rbPriceLowest;

  @NonNull
  public final RadioGroup rgSort;

  /**
   * Private; bind is the only caller and passes arguments in the same order as the fields.
   */
  private LayoutSearchSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectionBg, @NonNull RadioButton rbNewest,
      @NonNull RadioButton rbPriceHighest, @NonNull RadioButton rbPriceLowest,
      @NonNull RadioGroup rgSort) {
    this.rootView = rootView;
    this.llSelectionBg = llSelectionBg;
    this.rbNewest = rbNewest;
    this.rbPriceHighest = rbPriceHighest;
    this.rbPriceLowest = rbPriceLowest;
    this.rgSort = rgSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; attaching is done explicitly
    // afterwards so the returned view is the layout root.
    View root = inflater.inflate(R.layout.layout_search_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root doubles as llSelectionBg; a root of another type throws ClassCastException here.
      LinearLayout llSelectionBg = (LinearLayout) rootView;

      // Assigning id before each lookup keeps the failing id available after the labeled break.
      id = R.id.rb_newest;
      RadioButton rbNewest = ViewBindings.findChildViewById(rootView, id);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.rb_price_highest;
      RadioButton rbPriceHighest = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceHighest == null) {
        break missingId;
      }

      id = R.id.rb_price_lowest;
      RadioButton rbPriceLowest = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceLowest == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      // Reached only after all four children were found, so no field of the result is null.
      return new LayoutSearchSelectionBinding((LinearLayout) rootView, llSelectionBg, rbNewest,
          rbPriceHighest, rbPriceLowest, rgSort);
    }
    // For example, if rb_newest is found but rb_price_highest is not, id still holds
    // R.id.rb_price_highest and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
