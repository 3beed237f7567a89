/*
 * Binds the dialog_common layout, whose root is a LinearLayout, to final fields for its title
 * area, text views and bottom view. inflate inflates the layout and passes its root to bind. bind
 * looks each id up in order and either constructs the binding or throws, naming the first missing
 * id. llUiContainer is not looked up but taken from the root itself, so it and getRoot return the
 * same object.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.SmartTextView;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns both from the root passed in.
   */
  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final TextView tvIntent;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final TextView tvUiTitle;

  @NonNull
  public final View viewBottom;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull LinearLayout llUiContainer, @NonNull TextView tvIntent,
      @NonNull SmartTextView tvUiCancel, @NonNull AppCompatTextView tvUiConfirm,
      @NonNull TextView tvUiTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llUiContainer = llUiContainer;
    this.tvIntent = tvIntent;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot false keeps the returned view the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and never returns the root, so the
      // container that is the root is taken by cast. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llUiContainer = (LinearLayout) rootView;

      id = R.id.tv_intent;
      TextView tvIntent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntent == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      // The view with tv_ui_confirm must be an AppCompatTextView or a subclass; otherwise the
      // unchecked generic return fails on assignment with ClassCastException.
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      TextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new DialogCommonBinding((LinearLayout) rootView, clTitle, llUiContainer, tvIntent,
          tvUiCancel, tvUiConfirm, tvUiTitle, viewBottom);
    }
    // Reached only by a break, with id set to the lookup that returned null, for example
    // tv_ui_title when every earlier view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
