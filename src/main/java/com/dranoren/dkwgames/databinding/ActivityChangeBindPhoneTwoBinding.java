/*
 * Binds the activity_change_bind_phone_two layout: a TextView tvPhone, a ClearEditText inside the
 * cl_code group, the buttons btnVerificationCode and btnConfirm, two description texts and the
 * included title layout. Both inflate overloads lead into bind, which finds the eight children by
 * id, wraps include in LayoutReturnTitleBinding, and builds the instance over a ConstraintLayout
 * root. A missing child stops the lookups at once and is reported by its resource name.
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

public final class ActivityChangeBindPhoneTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnVerificationCode;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ClearEditText etVerificationCode;

  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final TextView tvChangeDesc;

  /**
   * Unlike the three-step layout, the number is shown in a plain TextView here; there is no phone
   * input field.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneDesc;

  private ActivityChangeBindPhoneTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnVerificationCode,
      @NonNull ConstraintLayout clCode, @NonNull ClearEditText etVerificationCode,
      @NonNull LayoutReturnTitleBinding include, @NonNull TextView tvChangeDesc,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnVerificationCode = btnVerificationCode;
    this.clCode = clCode;
    this.etVerificationCode = etVerificationCode;
    this.include = include;
    this.tvChangeDesc = tvChangeDesc;
    this.tvPhone = tvPhone;
    this.tvPhoneDesc = tvPhoneDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindPhoneTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindPhoneTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this layout and not the parent; a true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_bind_phone_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindPhoneTwoBinding bind(@NonNull View rootView) {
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

      id = R.id.et_verification_code;
      // The generic lookup is checked against ClearEditText at this assignment, so a view of
      // another class under et_verification_code throws ClassCastException rather than the
      // missing-id exception.
      ClearEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Nested binding built right after its view is found; its own exceptions propagate
      // unchanged.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.tv_change_desc;
      TextView tvChangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityChangeBindPhoneTwoBinding((ConstraintLayout) rootView, btnConfirm,
          btnVerificationCode, clCode, etVerificationCode, binding_include, tvChangeDesc, tvPhone,
          tvPhoneDesc);
    }
    // id names the first failed lookup. For example, if only tv_phone_desc is absent, all seven
    // earlier lookups pass and the message ends in id/tv_phone_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
