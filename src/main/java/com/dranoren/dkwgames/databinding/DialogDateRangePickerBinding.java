/*
 * Inflates the dialog_date_range_picker layout and keeps typed references to its root
 * ConstraintLayout, two DateTimePicker views from the com.loper7 picker library, a back ImageView,
 * and confirm and title TextViews. The inflate overloads inflate the layout and pass the result to
 * bind. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.loper7.date_time_picker.DateTimePicker;

public final class DialogDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two pickers are separate instances. This class configures neither one and links no values
   * between them, so any ordering between the two chosen dates is left to the caller.
   */
  @NonNull
  public final DateTimePicker datePicker1;

  @NonNull
  public final DateTimePicker datePicker2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances exist only through bind, after every child lookup has succeeded.
   */
  private DialogDateRangePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateTimePicker datePicker1, @NonNull DateTimePicker datePicker2,
      @NonNull ImageView ivBack, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.datePicker1 = datePicker1;
    this.datePicker2 = datePicker2;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. The flag is always false here so that
    // the return value is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_date_range_picker, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // date_picker_1 is checked before date_picker_2, so if both are missing, the message names
      // date_picker_1.
      id = R.id.date_picker_1;
      DateTimePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.date_picker_2;
      DateTimePicker datePicker2 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout makes bind throw a ClassCastException for any other root type.
      return new DialogDateRangePickerBinding((ConstraintLayout) rootView, datePicker1, datePicker2,
          ivBack, tvConfirm, tvTitle);
    }
    // The id still holds the first failed lookup, and getResourceName turns it into a readable
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
