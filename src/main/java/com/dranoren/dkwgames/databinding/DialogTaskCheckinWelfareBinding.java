/*
 * Binds the dialog_task_checkin_welfare layout, which has a ConstraintLayout root, and exposes a
 * plain View and an ImageView. The inflate overloads create the tree and call bind. bind checks
 * close_block and then iv_bg, and throws a NullPointerException naming whichever is missing first.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogTaskCheckinWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any view type with id close_block is accepted.
   */
  @NonNull
  public final View closeBlock;

  @NonNull
  public final ImageView ivBg;

  /**
   * Only bind constructs instances, after both lookups succeed.
   */
  private DialogTaskCheckinWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closeBlock, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.closeBlock = closeBlock;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCheckinWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCheckinWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_task_checkin_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCheckinWelfareBinding bind(@NonNull View rootView) {
    int id;
    // If close_block is missing, the break happens before iv_bg is looked up, and id stays
    // R.id.close_block.
    missingId: {
      id = R.id.close_block;
      View closeBlock = ViewBindings.findChildViewById(rootView, id);
      if (closeBlock == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DialogTaskCheckinWelfareBinding((ConstraintLayout) rootView, closeBlock, ivBg);
    }
    // Builds a readable id name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
