/*
 * Binds the activity_change_bind_phone_three layout. It holds two ClearEditText inputs, for phone
 * and for verification code, each inside its own ConstraintLayout group, plus a code button, a
 * confirm button, two text views, a plain view v1 and the included title layout. inflate creates
 * the hierarchy and hands it to bind, which resolves all ten children in declaration order and
 * only then constructs the instance, so a returned binding has no null view field. The phone input
 * is what sets this layout apart from ActivityChangeBindPhoneTwoBinding, which shows the number in
 * a TextView instead.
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

public final class ActivityChangeBindPhoneThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnVerificationCode;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * Typed as the app's ClearEditText, so the view under et_phone must be that class or a subclass.
   */
  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etVerificationCode;

  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final TextView tvChangeDesc;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final View v1;

  private ActivityChangeBindPhoneThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnVerificationCode,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clPhone,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etVerificationCode,
      @NonNull LayoutReturnTitleBinding include, @NonNull TextView tvChangeDesc,
      @NonNull TextView tvPhoneDesc, @NonNull View v1) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnVerificationCode = btnVerificationCode;
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.include = include;
    this.tvChangeDesc = tvChangeDesc;
    this.tvPhoneDesc = tvPhoneDesc;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindPhoneThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindPhoneThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, which keeps the returned view this
    // layout's root; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_change_bind_phone_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindPhoneThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_verification_code;
      Button btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // findChildViewById is generic, so the ClearEditText type is checked at this assignment; a
      // view of another class under et_phone throws ClassCastException here instead of taking the
      // missing-id path.
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      ClearEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining lookups run; an exception from the
      // nested bind leaves this method directly.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.tv_change_desc;
      TextView tvChangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here after all ten children were found.
      return new ActivityChangeBindPhoneThreeBinding((ConstraintLayout) rootView, btnConfirm,
          btnVerificationCode, clCode, clPhone, etPhone, etVerificationCode, binding_include,
          tvChangeDesc, tvPhoneDesc, v1);
    }
    // For example, if et_phone and v_1 are both missing, the lookups stop at et_phone after four
    // successes, so only id/et_phone is reported and v_1 is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
