/*
 * Binds the verification-code input layout to typed fields so callers can reach its views without
 * their own lookups. A caller either calls inflate, which builds the layout and passes its root to
 * bind, or calls bind on a view that already exists. bind looks up six children by ID in a fixed
 * order. If any of them is absent, it throws an exception naming the first one it could not find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.VerificationCodeView;

/**
 * The constructor is private, so instances come only from bind, and every field is set to a view
 * that was actually found.
 */
public final class LayoutInputVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVerificationCode;

  /**
   * The view with ID et_verification_code must be this app class or a subclass of it for the
   * lookup result to be stored here.
   */
  @NonNull
  public final VerificationCodeView etVerificationCode;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips;

  private LayoutInputVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVerificationCode, @NonNull VerificationCodeView etVerificationCode,
      @NonNull ImageView imgReturn, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvShare, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnVerificationCode = btnVerificationCode;
    this.etVerificationCode = etVerificationCode;
    this.imgReturn = imgReturn;
    this.llVerificationCode = llVerificationCode;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it.
    // Attaching is done by hand below, so the returned View is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.layout_input_verification_code, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputVerificationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before looking it up, so a break leaves id on the view that was
    // missing. For example, if tv_share is absent, the first four lookups succeed and the error
    // names tv_share.
    missingId: {
      id = R.id.btn_verification_code;
      TextView btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      VerificationCodeView etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout ends in a
      // ClassCastException.
      return new LayoutInputVerificationCodeBinding((ConstraintLayout) rootView, btnVerificationCode,
          etVerificationCode, imgReturn, llVerificationCode, tvShare, tvTips);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
