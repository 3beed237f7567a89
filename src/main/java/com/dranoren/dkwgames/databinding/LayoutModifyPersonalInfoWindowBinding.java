/*
 * Holds a ConstraintLayout root inflated from layout_modify_personal_info_window together with its
 * five required child views. Both inflate overloads end in bind, and callers may also call bind on
 * a tree they already have. bind looks up each child by id and throws on the first one it cannot
 * find, so any instance it returns has every field set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutModifyPersonalInfoWindowBinding implements ViewBinding {

  /**
   * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull

  private final ConstraintLayout rootView;

  @NonNull

  public final Button btnDefine;

  @NonNull

  public final ConstraintLayout clTitle;

  @NonNull

  public final EditText etModify;

  @NonNull

  public final TextView tvNum;

  @NonNull

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and bind has already checked every argument for
   * null.
   */
  private LayoutModifyPersonalInfoWindowBinding(

      @NonNull ConstraintLayout rootView,

      @NonNull Button btnDefine,

      @NonNull ConstraintLayout clTitle,

      @NonNull EditText etModify,

      @NonNull TextView tvNum,

      @NonNull TextView tvTitle) {
    this.rootView = rootView;

    this.btnDefine = btnDefine;

    this.clTitle = clTitle;

    this.etModify = etModify;

    this.tvNum = tvNum;

    this.tvTitle = tvTitle;

  }

  @Override

  @NonNull

  public ConstraintLayout getRoot() {
    return rootView;

  }

  @NonNull

  public static LayoutModifyPersonalInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * The parent is handed to the inflater so the root gets layout parameters that suit that parent,
   * but attachment is done separately; when attachToParent is true the parent must not be null,
   * because addView is then called on it.
   */
  @NonNull

  public static LayoutModifyPersonalInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_modify_personal_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static LayoutModifyPersonalInfoWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.

    int id;

    missingId:{

      id = R.id.btn_define;

      Button btnDefine = ViewBindings.findChildViewById(rootView, id);

      if (btnDefine == null) {
        break missingId;

      }

      id = R.id.cl_title;

      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);

      if (clTitle == null) {
        break missingId;

      }

      id = R.id.et_modify;

      EditText etModify = ViewBindings.findChildViewById(rootView, id);

      if (etModify == null) {
        break missingId;

      }

      id = R.id.tv_num;

      TextView tvNum = ViewBindings.findChildViewById(rootView, id);

      if (tvNum == null) {
        break missingId;

      }

      id = R.id.tv_title;

      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);

      if (tvTitle == null) {
        break missingId;

      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      return new LayoutModifyPersonalInfoWindowBinding((ConstraintLayout) rootView, btnDefine, clTitle, etModify, tvNum, tvTitle);

    }

    // Reached only through a break, so id holds the failed lookup; if btn_define is found but
    // cl_title is not, the message names the cl_title resource.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
