/*
 * Binds the registration layout. inflate builds the view tree and passes it to bind, which looks
 * up nineteen required child views by ID. It keeps them, with the ConstraintLayout root, in final
 * public fields: three Buttons, a CheckBox, five text inputs of the app's ClearEditText and
 * PasswordEditText types, three TextViews and seven plain Views. Callers read widgets from these
 * fields after binding. The first missing ID stops binding with a NullPointerException that names
 * it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.ClearEditText;
import com.dranoren.dkwgames.view.PasswordEditText;

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final Button btnVerificationCode;

  @NonNull
  public final CheckBox cbRead;

  /**
   * etInviteCode, etRegistCallNum and etVerificationCode are ClearEditText, while the two password
   * fields below are PasswordEditText. bind assigns lookup results straight to these types, so a
   * layout using another class for one of these IDs fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText etInviteCode;

  @NonNull
  public final ClearEditText etRegistCallNum;

  @NonNull
  public final PasswordEditText etRegistUserPassword;

  @NonNull
  public final PasswordEditText etRepUserPassword;

  @NonNull
  public final ClearEditText etVerificationCode;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcomeStr;

  /**
   * v1 to v5, vCheck and viewStatusBar are typed as plain View, so any widget class under those
   * IDs binds without a type mismatch.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View vCheck;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null.
   */
  private ActivityRegistBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRegist, @NonNull Button btnVerificationCode, @NonNull CheckBox cbRead,
      @NonNull ClearEditText etInviteCode, @NonNull ClearEditText etRegistCallNum,
      @NonNull PasswordEditText etRegistUserPassword, @NonNull PasswordEditText etRepUserPassword,
      @NonNull ClearEditText etVerificationCode, @NonNull TextView tvBottom,
      @NonNull TextView tvTitle, @NonNull TextView tvWelcomeStr, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4, @NonNull View v5, @NonNull View vCheck,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegist = btnRegist;
    this.btnVerificationCode = btnVerificationCode;
    this.cbRead = cbRead;
    this.etInviteCode = etInviteCode;
    this.etRegistCallNum = etRegistCallNum;
    this.etRegistUserPassword = etRegistUserPassword;
    this.etRepUserPassword = etRepUserPassword;
    this.etVerificationCode = etVerificationCode;
    this.tvBottom = tvBottom;
    this.tvTitle = tvTitle;
    this.tvWelcomeStr = tvWelcomeStr;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.vCheck = vCheck;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when the block is left by break it holds the ID that
    // was not found.
    missingId: {
      id = R.id.btn_back;
      // Lookups follow field order and stop at the first null. For example, if the three buttons
      // and cb_read are found but et_invite_code is not, the block exits with id equal to
      // R.id.et_invite_code, and the remaining fourteen IDs are never tried.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_regist;
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.btn_verification_code;
      Button btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.cb_read;
      CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      ClearEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_regist_call_num;
      ClearEditText etRegistCallNum = ViewBindings.findChildViewById(rootView, id);
      if (etRegistCallNum == null) {
        break missingId;
      }

      id = R.id.et_regist_user_password;
      PasswordEditText etRegistUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegistUserPassword == null) {
        break missingId;
      }

      id = R.id.et_rep_user_password;
      PasswordEditText etRepUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepUserPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      ClearEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_str;
      TextView tvWelcomeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeStr == null) {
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

      id = R.id.v_5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_check;
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return views. The root cast throws
      // ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityRegistBinding((ConstraintLayout) rootView, btnBack, btnRegist,
          btnVerificationCode, cbRead, etInviteCode, etRegistCallNum, etRegistUserPassword,
          etRepUserPassword, etVerificationCode, tvBottom, tvTitle, tvWelcomeStr, v1, v2, v3, v4, v5,
          vCheck, viewStatusBar);
    }
    // getResourceName turns the ID into a full name, e.g. "com.dranoren.dkwgames:id/cb_read", which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a partial binding keeps every field of any instance
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
