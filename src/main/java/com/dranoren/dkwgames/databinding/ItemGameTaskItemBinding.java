/*
 * Binds item_game_task_item, a ConstraintLayout row holding three nested ConstraintLayouts and
 * nine TextViews, to public final fields. Both inflate overloads end in bind, which resolves the
 * twelve child ids in declaration order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemGameTaskItemBinding implements ViewBinding {
  /**
   * getRoot returns this top layout; clContent, clGameTask and clTaskAccount are separate
   * descendants found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGameTask;

  @NonNull
  public final ConstraintLayout clTaskAccount;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tvDeleteRecord;

  @NonNull
  public final TextView tvTaskAccount;

  @NonNull
  public final TextView tvTaskAward;

  @NonNull
  public final TextView tvTaskRoleName;

  @NonNull
  public final TextView tvTaskSystemInfo;

  /**
   * Each field is assigned once here and never changes, so a binding stays tied to the view tree
   * it was bound against.
   */
  private ItemGameTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clGameTask,
      @NonNull ConstraintLayout clTaskAccount, @NonNull TextView tv06, @NonNull TextView tv07,
      @NonNull TextView tv08, @NonNull TextView tv09, @NonNull TextView tvDeleteRecord,
      @NonNull TextView tvTaskAccount, @NonNull TextView tvTaskAward,
      @NonNull TextView tvTaskRoleName, @NonNull TextView tvTaskSystemInfo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clGameTask = clGameTask;
    this.clTaskAccount = clTaskAccount;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvTaskAccount = tvTaskAccount;
    this.tvTaskAward = tvTaskAward;
    this.tvTaskRoleName = tvTaskRoleName;
    this.tvTaskSystemInfo = tvTaskSystemInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, which bind expects;
    // attaching, if asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the id that failed; reaching the end of the block means all twelve were found.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_game_task;
      ConstraintLayout clGameTask = ViewBindings.findChildViewById(rootView, id);
      if (clGameTask == null) {
        break missingId;
      }

      id = R.id.cl_task_account;
      ConstraintLayout clTaskAccount = ViewBindings.findChildViewById(rootView, id);
      if (clTaskAccount == null) {
        break missingId;
      }

      // tv_06 through tv_09 are checked in numeric order; if tv_07 and tv_09 were both missing,
      // the break happens at tv_07 and only that name appears in the message.
      id = R.id.tv_06;
      TextView tv06 = ViewBindings.findChildViewById(rootView, id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv_07;
      TextView tv07 = ViewBindings.findChildViewById(rootView, id);
      if (tv07 == null) {
        break missingId;
      }

      id = R.id.tv_08;
      TextView tv08 = ViewBindings.findChildViewById(rootView, id);
      if (tv08 == null) {
        break missingId;
      }

      id = R.id.tv_09;
      TextView tv09 = ViewBindings.findChildViewById(rootView, id);
      if (tv09 == null) {
        break missingId;
      }

      id = R.id.tv_delete_record;
      TextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecord == null) {
        break missingId;
      }

      id = R.id.tv_task_account;
      TextView tvTaskAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAccount == null) {
        break missingId;
      }

      id = R.id.tv_task_award;
      TextView tvTaskAward = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAward == null) {
        break missingId;
      }

      id = R.id.tv_task_role_name;
      TextView tvTaskRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRoleName == null) {
        break missingId;
      }

      id = R.id.tv_task_system_info;
      TextView tvTaskSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSystemInfo == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type surfaces as ClassCastException only when every
      // child id was found.
      return new ItemGameTaskItemBinding((ConstraintLayout) rootView, clContent, clGameTask,
          clTaskAccount, tv06, tv07, tv08, tv09, tvDeleteRecord, tvTaskAccount, tvTaskAward,
          tvTaskRoleName, tvTaskSystemInfo);
    }
    // Only reached through a break; getResourceName maps the failing int id to its full resource
    // name, and the same NullPointerException message form is used as in the other bindings here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
