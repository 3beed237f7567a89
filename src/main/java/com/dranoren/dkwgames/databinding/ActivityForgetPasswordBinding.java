/*
 * Holds typed references to the views of the forget-password layout so callers can reach them
 * without repeated lookups. Callers either use inflate, which builds
 * R.layout.activity_forget_password and then calls bind, or call bind directly on a view tree they
 * already have. bind looks up each required child in a fixed order and builds the nested title
 * binding for the included layout. It then passes everything to the private constructor, and if
 * any child is absent it throws instead of returning a partial binding.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgetPassword;

  @NonNull
  public final Button btnVerificationCode;

  @NonNull
  public final EditText etForgetPasswordCallNum;

  @NonNull
  public final EditText etForgetPasswordUserPassword;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Binding for the included title layout rather than a plain View, built by
   * LayoutReturnTitleBinding.bind on the view found under R.id.include.
   */
  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final LinearLayout llForgetPasswordUserName;

  @NonNull
  public final LinearLayout llForgetPasswordUserPassword;

  @NonNull
  public final LinearLayout llVerificationCode;

  /**
   * Private, so bind is the only way to create an instance; it stores views that bind has already
   * found and checked.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForgetPassword, @NonNull Button btnVerificationCode,
      @NonNull EditText etForgetPasswordCallNum, @NonNull EditText etForgetPasswordUserPassword,
      @NonNull EditText etVerificationCode, @NonNull LayoutReturnTitleBinding include,
      @NonNull LinearLayout llForgetPasswordUserName,
      @NonNull LinearLayout llForgetPasswordUserPassword,
      @NonNull LinearLayout llVerificationCode) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnVerificationCode = btnVerificationCode;
    this.etForgetPasswordCallNum = etForgetPasswordCallNum;
    this.etForgetPasswordUserPassword = etForgetPasswordUserPassword;
    this.etVerificationCode = etVerificationCode;
    this.include = include;
    this.llForgetPasswordUserName = llForgetPasswordUserName;
    this.llForgetPasswordUserPassword = llForgetPasswordUserPassword;
    this.llVerificationCode = llVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container applies layout params to the root, and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // Attaching is done separately below, so bind receives the layout's own root; with attach
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_forget_password;
      // findChildViewById searches below rootView, so the root itself is never matched by these
      // lookups.
      Button btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_verification_code;
      Button btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_forget_password__call_num;
      EditText etForgetPasswordCallNum = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordCallNum == null) {
        break missingId;
      }

      id = R.id.et_forget_password_user_password;
      EditText etForgetPasswordUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordUserPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because the nested binding types its contents. An exception from
      // LayoutReturnTitleBinding.bind propagates out of this method unchanged.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.ll_forget_password_user_name;
      LinearLayout llForgetPasswordUserName = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPasswordUserName == null) {
        break missingId;
      }

      id = R.id.ll_forget_password_user_password;
      LinearLayout llForgetPasswordUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPasswordUserPassword == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, btnForgetPassword,
          btnVerificationCode, etForgetPasswordCallNum, etForgetPasswordUserPassword,
          etVerificationCode, binding_include, llForgetPasswordUserName,
          llForgetPasswordUserPassword, llVerificationCode);
    }
    // This is reached only through a break, so id holds the lookup that returned null. It is
    // reported by full name, e.g. "com.dranoren.dkwgames:id/include".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btn_forget_password exists but btn_verification_code does not, the second check
    // breaks out with id set to R.id.btn_verification_code, and the remaining views are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
