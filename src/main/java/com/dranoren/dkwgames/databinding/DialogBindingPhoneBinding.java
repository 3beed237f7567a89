/*
 * Binds the dialog_binding_phone layout: a ConstraintLayout root holding two text inputs, a
 * verification-code button, three LinearLayout containers and four text views. inflate creates the
 * tree and passes it to bind, which resolves the ten children one by one in a fixed order and
 * stops at the first ID it cannot find, throwing a NullPointerException that carries that view's
 * resource name. A binding is therefore returned only when all ten views are present, and its
 * fields are final so they never change afterwards.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerificationCode;

  @NonNull
  public final EditText etCallNum;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llCallNum;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root followed by the ten children in the same order bind resolves them; private so
   * construction always goes through bind.
   */
  private DialogBindingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVerificationCode, @NonNull EditText etCallNum,
      @NonNull EditText etVerificationCode, @NonNull LinearLayout llCallNum,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVerificationCode = btnVerificationCode;
    this.etCallNum = etCallNum;
    this.etVerificationCode = etVerificationCode;
    this.llCallNum = llCallNum;
    this.llContent = llContent;
    this.llVerificationCode = llVerificationCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so add getRoot() to a hierarchy yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's root; with true it would return parent and
    // bind would receive the parent instead.
    View root = inflater.inflate(R.layout.dialog_binding_phone, parent, false);
    // Calling with true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so the value left after a break is exactly the
      // ID that failed.
      id = R.id.btn_verification_code;
      Button btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_call_num;
      EditText etCallNum = ViewBindings.findChildViewById(rootView, id);
      if (etCallNum == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and the cast assumes the root
      // element is a ConstraintLayout.
      return new DialogBindingPhoneBinding((ConstraintLayout) rootView, btnVerificationCode,
          etCallNum, etVerificationCode, llCallNum, llContent, llVerificationCode, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
