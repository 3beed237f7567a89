/*
 * Binds the receiver-info form to typed fields: text labels, one EditText and three ClearEditText
 * inputs, a Switch, a RadioGroup with three RadioButtons, several plain Views, a save button and
 * an included title bar. inflate builds R.layout.activity_receiver_info and passes its root to
 * bind. bind looks up all 24 children in a fixed order and wraps the include in
 * LayoutReturnTitleBinding. It then either builds the instance through the private constructor or
 * throws a NullPointerException naming the first absent id. Here the root is a LinearLayout, so
 * getRoot returns that type.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.ClearEditText;

public final class ActivityReceiverInfoBinding implements ViewBinding {
  /**
   * The root view given to bind. It is typed LinearLayout, unlike the ConstraintLayout roots of
   * the sibling bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as android.widget.Switch, so the view at cb_default_address must be a Switch or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch cbDefaultAddress;

  /**
   * This input is a plain EditText while the other three are ClearEditText. Changing any of these
   * widgets in the layout means changing the declared type both here and in bind.
   */
  @NonNull
  public final EditText etAddressFirst;

  @NonNull
  public final ClearEditText etAddressSecond;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * Nested binding for the included title layout. The title bar's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutReturnTitleBinding include;

  /**
   * Each RadioButton is held directly, so callers can check or read one without searching rgTag's
   * children.
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbSchool;

  @NonNull
  public final RadioGroup rgTag;

  @NonNull
  public final AppCompatTextView tvAddressFirst;

  @NonNull
  public final AppCompatTextView tvAddressSecond;

  @NonNull
  public final AppCompatTextView tvDefaultAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTipsDefaultAddress;

  /**
   * These six fields are typed only as View, so bind requires the ids to exist but accepts any
   * view class for them.
   */
  @NonNull
  public final View vAddressFirst;

  @NonNull
  public final View vAddressSecond;

  @NonNull
  public final View vDefaultAddress;

  @NonNull
  public final View vName;

  @NonNull
  public final View vPhone;

  @NonNull
  public final View vTag;

  /**
   * Private, so only bind creates instances, after all 24 lookups have succeeded.
   */
  private ActivityReceiverInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Switch cbDefaultAddress, @NonNull EditText etAddressFirst,
      @NonNull ClearEditText etAddressSecond, @NonNull ClearEditText etName,
      @NonNull ClearEditText etPhone, @NonNull LayoutReturnTitleBinding include,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbHome, @NonNull RadioButton rbSchool,
      @NonNull RadioGroup rgTag, @NonNull AppCompatTextView tvAddressFirst,
      @NonNull AppCompatTextView tvAddressSecond, @NonNull AppCompatTextView tvDefaultAddress,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTipsDefaultAddress,
      @NonNull View vAddressFirst, @NonNull View vAddressSecond, @NonNull View vDefaultAddress,
      @NonNull View vName, @NonNull View vPhone, @NonNull View vTag) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbDefaultAddress = cbDefaultAddress;
    this.etAddressFirst = etAddressFirst;
    this.etAddressSecond = etAddressSecond;
    this.etName = etName;
    this.etPhone = etPhone;
    this.include = include;
    this.rbCompany = rbCompany;
    this.rbHome = rbHome;
    this.rbSchool = rbSchool;
    this.rgTag = rgTag;
    this.tvAddressFirst = tvAddressFirst;
    this.tvAddressSecond = tvAddressSecond;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTag = tvTag;
    this.tvTipsDefaultAddress = tvTipsDefaultAddress;
    this.vAddressFirst = vAddressFirst;
    this.vAddressSecond = vAddressSecond;
    this.vDefaultAddress = vDefaultAddress;
    this.vName = vName;
    this.vPhone = vPhone;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the result is the layout root, not the parent.
    // Optional attaching follows.
    View root = inflater.inflate(R.layout.activity_receiver_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiverInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A missing view breaks out of this labeled block to the throw at its end, with id holding the
    // failed lookup's id. For example, if et_name is absent, id equals R.id.et_name when the break
    // runs.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_default_address;
      Switch cbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.et_address_first;
      EditText etAddressFirst = ViewBindings.findChildViewById(rootView, id);
      if (etAddressFirst == null) {
        break missingId;
      }

      id = R.id.et_address_second;
      // The generic lookup is cast to ClearEditText at this assignment, so the layout must use
      // that class at et_address_second.
      ClearEditText etAddressSecond = ViewBindings.findChildViewById(rootView, id);
      if (etAddressSecond == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include's view was found, so the nested bind always receives a
      // non-null view.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_school;
      RadioButton rbSchool = ViewBindings.findChildViewById(rootView, id);
      if (rbSchool == null) {
        break missingId;
      }

      // The group is required separately from its buttons. bind needs all four ids to be present.
      id = R.id.rg_tag;
      RadioGroup rgTag = ViewBindings.findChildViewById(rootView, id);
      if (rgTag == null) {
        break missingId;
      }

      id = R.id.tv_address_first;
      AppCompatTextView tvAddressFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFirst == null) {
        break missingId;
      }

      id = R.id.tv_address_second;
      AppCompatTextView tvAddressSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSecond == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      AppCompatTextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tips_default_address;
      AppCompatTextView tvTipsDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDefaultAddress == null) {
        break missingId;
      }

      id = R.id.v_address_first;
      View vAddressFirst = ViewBindings.findChildViewById(rootView, id);
      if (vAddressFirst == null) {
        break missingId;
      }

      id = R.id.v_address_second;
      View vAddressSecond = ViewBindings.findChildViewById(rootView, id);
      if (vAddressSecond == null) {
        break missingId;
      }

      id = R.id.v_default_address;
      View vDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (vDefaultAddress == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_phone;
      View vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      // Last check. Order decides which id is reported when several are missing: with both tv_name
      // and v_tag absent, only tv_name is named.
      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of another class
      // therefore fails with ClassCastException here, not with a missing-view error.
      return new ActivityReceiverInfoBinding((LinearLayout) rootView, btnSave, cbDefaultAddress,
          etAddressFirst, etAddressSecond, etName, etPhone, binding_include, rbCompany, rbHome,
          rbSchool, rgTag, tvAddressFirst, tvAddressSecond, tvDefaultAddress, tvName, tvPhone, tvTag,
          tvTipsDefaultAddress, vAddressFirst, vAddressSecond, vDefaultAddress, vName, vPhone, vTag);
    }
    // The failed id's package-qualified resource name goes into the message, for example ending in
    // ":id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
