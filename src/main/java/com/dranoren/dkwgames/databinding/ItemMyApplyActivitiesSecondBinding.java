/*
 * Holds references to the views of the item_my_apply_activities_second layout, a ConstraintLayout
 * root with sixteen required descendants. inflate builds the tree and passes its root to bind.
 * bind checks each id in a fixed order, stops at the first absent one and throws with its resource
 * name, so the private constructor only ever receives a complete set. The root is not exposed as a
 * named field and is reachable only through getRoot.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemMyApplyActivitiesSecondBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final LinearLayout llHint;

  /**
   * tv01 to tv05 are bound by the ids tv_01 to tv_05 and looked up in that numeric order.
   */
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
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDeleteRecord;

  @NonNull
  public final TextView tvGotoActivity;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRoleId;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRoleSystem;

  @NonNull
  public final TextView tvText;

  /**
   * Receives only non-null views, since bind calls it only after every lookup has passed.
   */
  private ItemMyApplyActivitiesSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clInfo,
      @NonNull LinearLayout llHint, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv05,
      @NonNull TextView tvAccount, @NonNull TextView tvDeleteRecord,
      @NonNull TextView tvGotoActivity, @NonNull TextView tvHint, @NonNull TextView tvRoleId,
      @NonNull TextView tvRoleName, @NonNull TextView tvRoleSystem, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clInfo = clInfo;
    this.llHint = llHint;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvAccount = tvAccount;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvGotoActivity = tvGotoActivity;
    this.tvHint = tvHint;
    this.tvRoleId = tvRoleId;
    this.tvRoleName = tvRoleName;
    this.tvRoleSystem = tvRoleSystem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyApplyActivitiesSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyApplyActivitiesSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this item's root rather than parent; parent, if
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.item_my_apply_activities_second, parent, false);
    // Requires a non-null parent when true; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_03 is absent, the checks for cl_content through tv_02 pass, id is left at
   * R.id.tv_03, and the exception message ends with id/tv_03 even if later views such as tv_text
   * are also missing.
   */
  @NonNull
  public static ItemMyApplyActivitiesSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of these steps fixes which id is reported when several are absent; reordering
      // them changes the message but not which layouts bind successfully.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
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

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_delete_record;
      TextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecord == null) {
        break missingId;
      }

      id = R.id.tv_goto_activity;
      TextView tvGotoActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoActivity == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_role_id;
      TextView tvRoleId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleId == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_role_system;
      TextView tvRoleSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleSystem == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the lookups, so a mismatched root
      // type surfaces as ClassCastException only once every child has been found.
      return new ItemMyApplyActivitiesSecondBinding((ConstraintLayout) rootView, clContent, clInfo,
          llHint, tv01, tv02, tv03, tv04, tv05, tvAccount, tvDeleteRecord, tvGotoActivity, tvHint,
          tvRoleId, tvRoleName, tvRoleSystem, tvText);
    }
    // Maps the int id left at the break to its resource name so the failure names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers must expect this NullPointerException from bind and from both inflate overloads when
    // the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
