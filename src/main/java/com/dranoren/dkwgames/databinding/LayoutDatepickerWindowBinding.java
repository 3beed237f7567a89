/*
 * Wraps the inflated date-picker window layout and exposes its button and date picker as typed
 * fields, so callers need no further id lookups. Both inflate overloads end in bind, and bind can
 * also wrap a root that was inflated elsewhere. bind checks each required child in a fixed order
 * and throws, naming the first one that is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutDatepickerWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClick;

  @NonNull
  public final DatePicker datePicker;

  /**
   * Private, so instances come only from bind, after every child reference has been found
   * non-null.
   */
  private LayoutDatepickerWindowBinding(@NonNull LinearLayout rootView, @NonNull Button btnClick,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatepickerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatepickerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater build layout params suited to that
    // parent, while attaching is left to the explicit addView below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_datepicker_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatepickerWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if btn_click is present but date_picker is not, the second break leaves id at
    // R.id.date_picker, and the message names that resource.
    missingId: {
      id = R.id.btn_click;
      Button btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDatepickerWindowBinding((LinearLayout) rootView, btnClick, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
