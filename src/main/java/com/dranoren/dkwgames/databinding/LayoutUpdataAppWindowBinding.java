/*
 * Holds the nine child views of layout_updata_app_window (an EditText, an ImageView, a ProgressBar
 * and six TextViews) under a ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind, which looks up each child in a fixed order and constructs the holder only once
 * all nine are found. An absent child stops the lookups at that point and produces a
 * NullPointerException naming that id, so later children are never searched.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutUpdataAppWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike some layouts, the root is not also stored under a separate public
   * name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUpdataData;

  @NonNull
  public final ImageView imgUpdata;

  @NonNull
  public final ProgressBar pbUpdata;

  @NonNull
  public final TextView tvUpdata;

  @NonNull
  public final TextView tvUpdataClean;

  @NonNull
  public final TextView tvUpdataCode;

  @NonNull
  public final TextView tvUpdataDataTitle;

  @NonNull
  public final TextView tvUpdataProgress;

  @NonNull
  public final TextView tvUpdataSize;

  /**
   * The argument order matches the field order and the order bind passes values, so reordering one
   * list without the others would silently swap same-typed TextViews.
   */
  private LayoutUpdataAppWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etUpdataData, @NonNull ImageView imgUpdata, @NonNull ProgressBar pbUpdata,
      @NonNull TextView tvUpdata, @NonNull TextView tvUpdataClean, @NonNull TextView tvUpdataCode,
      @NonNull TextView tvUpdataDataTitle, @NonNull TextView tvUpdataProgress,
      @NonNull TextView tvUpdataSize) {
    this.rootView = rootView;
    this.etUpdataData = etUpdataData;
    this.imgUpdata = imgUpdata;
    this.pbUpdata = pbUpdata;
    this.tvUpdata = tvUpdata;
    this.tvUpdataClean = tvUpdataClean;
    this.tvUpdataCode = tvUpdataCode;
    this.tvUpdataDataTitle = tvUpdataDataTitle;
    this.tvUpdataProgress = tvUpdataProgress;
    this.tvUpdataSize = tvUpdataSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdataAppWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdataAppWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_updata_app_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdataAppWindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id tracks the current lookup; if the first four children are found and tv_updata_clean is
      // not, the break leaves id as R.id.tv_updata_clean and the last four lookups are skipped.
      id = R.id.et_updata_data;
      EditText etUpdataData = ViewBindings.findChildViewById(rootView, id);
      if (etUpdataData == null) {
        break missingId;
      }

      id = R.id.img_updata;
      ImageView imgUpdata = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdata == null) {
        break missingId;
      }

      id = R.id.pb_updata;
      ProgressBar pbUpdata = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdata == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      TextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      id = R.id.tv_updata_clean;
      TextView tvUpdataClean = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataClean == null) {
        break missingId;
      }

      id = R.id.tv_updata_code;
      TextView tvUpdataCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataCode == null) {
        break missingId;
      }

      id = R.id.tv_updata_data_title;
      TextView tvUpdataDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_updata_progress;
      TextView tvUpdataProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataProgress == null) {
        break missingId;
      }

      id = R.id.tv_updata_size;
      TextView tvUpdataSize = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataSize == null) {
        break missingId;
      }

      // The six TextView arguments share a type, so the compiler cannot catch a swapped pair; they
      // must follow the constructor's parameter order. The root must be a ConstraintLayout or this
      // cast throws.
      return new LayoutUpdataAppWindowBinding((ConstraintLayout) rootView, etUpdataData, imgUpdata,
          pbUpdata, tvUpdata, tvUpdataClean, tvUpdataCode, tvUpdataDataTitle, tvUpdataProgress,
          tvUpdataSize);
    }
    // The resource name of the id left in id, for example the tv_updata_clean entry in the case
    // above, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
