/*
 * Binds layout_modify_password_window: a LinearLayout root with a Button, a title
 * ConstraintLayout, three PasswordEditText fields and a title TextView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the children in parameter order and
 * stops at the first absent one, throwing an error that names its id. The root is stored twice, as
 * the private rootView and as the public llDialog.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.PasswordEditText;

public final class LayoutModifyPasswordWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDefine;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * PasswordEditText is the app's own view class. A view of any other class under these ids fails
   * with ClassCastException at the lookup.
   */
  @NonNull
  public final PasswordEditText etNewPassword;

  @NonNull
  public final PasswordEditText etOldPassword;

  @NonNull
  public final PasswordEditText etRepPassword;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tvUiTitle;

  /**
   * Only bind calls this constructor. It passes the root for both rootView and llDialog, so those
   * two fields hold one object.
   */
  private LayoutModifyPasswordWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDefine, @NonNull ConstraintLayout clTitle,
      @NonNull PasswordEditText etNewPassword, @NonNull PasswordEditText etOldPassword,
      @NonNull PasswordEditText etRepPassword, @NonNull LinearLayout llDialog,
      @NonNull TextView tvUiTitle) {
    this.rootView = rootView;
    this.btnDefine = btnDefine;
    this.clTitle = clTitle;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etRepPassword = etRepPassword;
    this.llDialog = llDialog;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPasswordWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPasswordWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, which uses the parent only for
    // layout params. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_modify_password_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPasswordWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      // Lookups follow the field order rather than the on-screen order, so with both old and new
      // password fields missing, the error names et_new_password.
      id = R.id.et_new_password;
      PasswordEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      PasswordEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_rep_password;
      PasswordEditText etRepPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepPassword == null) {
        break missingId;
      }

      // llDialog is the root itself, so it is cast without a lookup and id is left unchanged. A
      // non-LinearLayout root throws ClassCastException here, before tv_ui_title is checked.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.tv_ui_title;
      // The last lookup runs after the root cast, so a missing tv_ui_title is reported only when
      // the root already has the right type.
      TextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup before it passed its check and the
      // root was cast successfully.
      return new LayoutModifyPasswordWindowBinding((LinearLayout) rootView, btnDefine, clTitle,
          etNewPassword, etOldPassword, etRepPassword, llDialog, tvUiTitle);
    }
    // id holds the lookup that broke out of the block. getResourceName expands it into the full
    // resource name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
