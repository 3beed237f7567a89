/*
 * Binds the view_checkbox_icon layout to an object that also exposes the root under a second
 * public field; the root is a ConstraintLayout holding a CheckBox, an ImageView and a TextView.
 * bind finds cb_bg, iv_icon and tv_text by id in that order and throws naming the first absent
 * one. The inflate overloads inflate the layout unattached and defer to bind.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ViewCheckboxIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBg;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private ViewCheckboxIconBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbBg,
      @NonNull ConstraintLayout clAlipay, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cbBg = cbBg;
    this.clAlipay = clAlipay;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent supply layout params, while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_checkbox_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cb_bg;
      CheckBox cbBg = ViewBindings.findChildViewById(rootView, id);
      if (cbBg == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before iv_icon or tv_text are checked.
      ConstraintLayout clAlipay = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewCheckboxIconBinding((ConstraintLayout) rootView, cbBg, clAlipay, ivIcon,
          tvText);
    }
    // For example "com.dranoren.dkwgames:id/tv_text" when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
