/*
 * Maps the item_invitee_task layout, a ConstraintLayout root with a CheckBox and two TextViews,
 * onto typed fields. Both inflate paths end in bind, which resolves the three children in order
 * and constructs the binding only when every one exists. Otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemInviteeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox. A view of another type under the iv_task_state id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox ivTaskState;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTask;

  private ItemInviteeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ivTaskState, @NonNull TextView tvNum, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.ivTaskState = ivTaskState;
    this.tvNum = tvNum;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for LayoutParams. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_invitee_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteeTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    // Order of checks is iv_task_state, tv_num, then tv_task. The first one that is missing
    // decides which id is reported.
    missingId: {
      id = R.id.iv_task_state;
      CheckBox ivTaskState = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskState == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // Only reached when all three views are non-null. The root must be a ConstraintLayout.
      return new ItemInviteeTaskBinding((ConstraintLayout) rootView, ivTaskState, tvNum, tvTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
