/*
 * Binds the forget-password window, whose ConstraintLayout root holds two buttons, a title
 * container and text, four input fields of the app's own edit-text classes, and four plain views.
 * Callers reach bind through inflate or with an existing root. bind resolves twelve children by id
 * in a fixed order and takes clDialog as the root itself. A missing child aborts with a
 * NullPointerException naming its resource.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.ClearEditText;
import com.dranoren.dkwgames.view.PasswordEditText;

public final class LayoutForgetPasswordWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgetPassword;

  @NonNull
  public final Button btnVerificationCode;

  /**
   * Holds the same object as getRoot, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The two ClearEditText fields and the two PasswordEditText fields rely on the views under their
   * ids being of those classes.
   */
  @NonNull
  public final ClearEditText etCallNum;

  @NonNull
  public final PasswordEditText etNewPassword;

  @NonNull
  public final PasswordEditText etRepPassword;

  @NonNull
  public final ClearEditText etVerificationCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private, so only bind builds it, and only after all twelve looked-up views are non-null.
   */
  private LayoutForgetPasswordWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForgetPassword, @NonNull Button btnVerificationCode,
      @NonNull ConstraintLayout clDialog, @NonNull ConstraintLayout clTitle,
      @NonNull ClearEditText etCallNum, @NonNull PasswordEditText etNewPassword,
      @NonNull PasswordEditText etRepPassword, @NonNull ClearEditText etVerificationCode,
      @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnVerificationCode = btnVerificationCode;
    this.clDialog = clDialog;
    this.clTitle = clTitle;
    this.etCallNum = etCallNum;
    this.etNewPassword = etNewPassword;
    this.etRepPassword = etRepPassword;
    this.etVerificationCode = etVerificationCode;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgetPasswordWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgetPasswordWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it.
    // Attaching happens only through addView, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.layout_forget_password_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgetPasswordWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, and each one overwrites id before searching. For example,
    // if et_new_password and v_3 are both absent, the break at et_new_password fires first, and
    // its name is reported.
    missingId: {
      id = R.id.btn_forget_password;
      Button btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_verification_code;
      Button btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      // The cast leaves id unchanged and cannot break out. It throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_call_num;
      // The generic lookup is cast to the variable's type, so a view of another class under this
      // id throws ClassCastException here instead of taking the break.
      ClearEditText etCallNum = ViewBindings.findChildViewById(rootView, id);
      if (etCallNum == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      // Both password fields must be PasswordEditText views, for the same reason as the lookup
      // above.
      PasswordEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_rep_password;
      PasswordEditText etRepPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      ClearEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // rootView and clDialog receive the same cast root.
      return new LayoutForgetPasswordWindowBinding((ConstraintLayout) rootView, btnForgetPassword,
          btnVerificationCode, clDialog, clTitle, etCallNum, etNewPassword, etRepPassword,
          etVerificationCode, tvTitle, v1, v2, v3, v4);
    }
    // getResourceName expands the last id that was tried into its full resource name, so the
    // exception message points at the layout entry that needs the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
