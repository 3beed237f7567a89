/*
 * Binds the activity_binding_phone layout to twenty-one typed fields plus its ConstraintLayout
 * root. Data flows one way: inflate builds the view tree from the layout and hands the root to
 * bind, which looks up every required child by ID and passes them to the private constructor. The
 * fields are final, so a binding reflects exactly the views found at bind time and never changes
 * afterwards. The child with ID include is not stored as a raw view; it is wrapped in a
 * LayoutReturnTitleBinding so its own children are reached through that nested holder. A single
 * missing child makes bind throw instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityBindingPhoneBinding implements ViewBinding {

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * present; the argument order must match the call at the end of bind exactly.
   */
  private ActivityBindingPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnBindingPhone, @NonNull Button btnVerificationCode,
      @NonNull CheckBox cbRead, @NonNull ConstraintLayout clAgreement,
      @NonNull ConstraintLayout clInviteTips, @NonNull EditText etCallNum,
      @NonNull EditText etInviteCode, @NonNull EditText etVerificationCode,
      @NonNull LayoutReturnTitleBinding include, @NonNull LinearLayout llCallNum,
      @NonNull LinearLayout llInviteCode, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tv04, @NonNull TextView tv05, @NonNull TextView tvBottom,
      @NonNull TextView tvNumber, @NonNull View vCheck) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBindingPhone = btnBindingPhone;
    this.btnVerificationCode = btnVerificationCode;
    this.cbRead = cbRead;
    this.clAgreement = clAgreement;
    this.clInviteTips = clInviteTips;
    this.etCallNum = etCallNum;
    this.etInviteCode = etInviteCode;
    this.etVerificationCode = etVerificationCode;
    this.include = include;
    this.llCallNum = llCallNum;
    this.llInviteCode = llInviteCode;
    this.llVerificationCode = llVerificationCode;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvBottom = tvBottom;
    this.tvNumber = tvNumber;
    this.vCheck = vCheck;
  }

  /**
   * Root
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnBindingPhone;

  @NonNull
  public final Button btnVerificationCode;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clInviteTips;

  @NonNull
  public final EditText etCallNum;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final LinearLayout llCallNum;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View vCheck;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; layout parameters from the root tag are
    // then not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand when requested, so the root
    // passed to bind is always the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-one lookups first writes its ID into id, then breaks out of the block on
    // null; after a break, id therefore holds the first missing ID in this order, and the code
    // after the block builds the error from it.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_binding_phone;
      Button btnBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnBindingPhone == null) {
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

      id = R.id.cl_agreement;
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.cl_invite_tips;
      ConstraintLayout clInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (clInviteTips == null) {
        break missingId;
      }

      id = R.id.et_call_num;
      EditText etCallNum = ViewBindings.findChildViewById(rootView, id);
      if (etCallNum == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      // The include child is looked up as a plain View because only its existence is checked here;
      // its own children are resolved by the nested binding on the next line.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // LayoutReturnTitleBinding.bind runs its own lookups on the included view, so a child
      // missing inside that view is reported by the nested bind rather than by this one.
      LayoutReturnTitleBinding includeBinding = LayoutReturnTitleBinding.bind(include);

      id = R.id.ll_call_num;
      LinearLayout llCallNum = ViewBindings.findChildViewById(rootView, id);
      if (llCallNum == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds every view has been found and the block finishes by
      // returning.
      id = R.id.v_check;
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException even if all children were found.
      return new ActivityBindingPhoneBinding((ConstraintLayout) rootView, btnBack, btnBindingPhone,
          btnVerificationCode, cbRead, clAgreement, clInviteTips, etCallNum, etInviteCode,
          etVerificationCode, includeBinding, llCallNum, llInviteCode, llVerificationCode, tv01,
          tv02, tv03, tv04, tv05, tvBottom, tvNumber, vCheck);
    }
    // Only reached through a break; getResourceName converts id into its resource name so the
    // NullPointerException message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
