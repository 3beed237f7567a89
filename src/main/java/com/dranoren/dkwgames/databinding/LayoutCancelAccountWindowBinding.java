/*
 * Wraps the cancel-account window layout so callers reach its twelve public view fields directly
 * instead of looking up ids. Both inflate overloads end in bind, and callers may also pass an
 * already inflated root straight to bind. bind resolves each required child in a fixed order and
 * builds the object only when every one is found; otherwise it throws, naming the first absent id.
 * The root also serves as clDialog, so both fields hold the same ConstraintLayout.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class LayoutCancelAccountWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here as in clDialog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerificationCode;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Not found by id: bind casts the root itself into this field, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llCallNum;

  @NonNull
  public final ConstraintLayout llVerificationCode;

  @NonNull
  public final TextView tvCallNum;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore non-null.
   */
  private LayoutCancelAccountWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVerificationCode, @NonNull CheckBox cbSelect,
      @NonNull ConstraintLayout clDialog, @NonNull ConstraintLayout clTitle,
      @NonNull EditText etVerificationCode, @NonNull LinearLayout llCallNum,
      @NonNull ConstraintLayout llVerificationCode, @NonNull TextView tvCallNum,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTitle, @NonNull SmartTextView tvUiCancel,
      @NonNull AppCompatTextView tvUiConfirm) {
    this.rootView = rootView;
    this.btnVerificationCode = btnVerificationCode;
    this.cbSelect = cbSelect;
    this.clDialog = clDialog;
    this.clTitle = clTitle;
    this.etVerificationCode = etVerificationCode;
    this.llCallNum = llCallNum;
    this.llVerificationCode = llVerificationCode;
    this.tvCallNum = tvCallNum;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelAccountWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelAccountWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the new root rather than the parent. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_cancel_account_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source. The root must be a ConstraintLayout, since it is cast to one,
   * and children are searched beneath it with ViewBindings.findChildViewById.
   */
  @NonNull
  public static LayoutCancelAccountWindowBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that any break leaves the failing id in it. For
      // example, if btn_verification_code is found but cb_select is not, id equals R.id.cb_select
      // and the error names that entry.
      id = R.id.btn_verification_code;
      Button btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // This cast comes after the first two lookups. A non-ConstraintLayout root that also lacks
      // btn_verification_code therefore fails with the missing-view error, not a
      // ClassCastException.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_call_num;
      LinearLayout llCallNum = ViewBindings.findChildViewById(rootView, id);
      if (llCallNum == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      ConstraintLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_call_num;
      TextView tvCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      return new LayoutCancelAccountWindowBinding((ConstraintLayout) rootView, btnVerificationCode,
          cbSelect, clDialog, clTitle, etVerificationCode, llCallNum, llVerificationCode, tvCallNum,
          tvPhoneNumber, tvTitle, tvUiCancel, tvUiConfirm);
    }
    // Turns the numeric id into its full resource name, so the message reads package:id/name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
