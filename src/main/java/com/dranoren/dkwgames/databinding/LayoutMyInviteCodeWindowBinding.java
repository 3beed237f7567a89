/*
 * Binds the LinearLayout root of layout_my_invite_code_window to a copy button, a title container
 * and two text views. inflate builds the tree and hands it to bind. bind checks each child in
 * order and throws naming the first missing one, so returned instances hold only non-null views.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutMyInviteCodeWindowBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final Button btnCopy;

  @NonNull

  public final ConstraintLayout clTitle;

  @NonNull

  public final TextView tvInviteCode;

  @NonNull

  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, and it has checked each view for null first.
   */
  private LayoutMyInviteCodeWindowBinding(

      @NonNull LinearLayout rootView,

      @NonNull Button btnCopy,

      @NonNull ConstraintLayout clTitle,

      @NonNull TextView tvInviteCode,

      @NonNull TextView tvTitle) {
    this.rootView = rootView;

    this.btnCopy = btnCopy;

    this.clTitle = clTitle;

    this.tvInviteCode = tvInviteCode;

    this.tvTitle = tvTitle;

  }

  @Override

  @NonNull

  public LinearLayout getRoot() {
    return rootView;

  }

  @NonNull

  public static LayoutMyInviteCodeWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise addView throws
   * NullPointerException.
   */
  @NonNull

  public static LayoutMyInviteCodeWindowBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_invite_code_window, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static LayoutMyInviteCodeWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.

    int id;

    // The break target; a null lookup jumps past the return with id still set to that lookup.
    missingId:{

      id = R.id.btn_copy;

      Button btnCopy = ViewBindings.findChildViewById(rootView, id);

      if (btnCopy == null) {
        break missingId;

      }

      id = R.id.cl_title;

      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);

      if (clTitle == null) {
        break missingId;

      }

      id = R.id.tv_invite_code;

      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);

      if (tvInviteCode == null) {
        break missingId;

      }

      id = R.id.tv_title;

      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);

      if (tvTitle == null) {
        break missingId;

      }

      // The root is cast to LinearLayout only after all four children are found.
      return new LayoutMyInviteCodeWindowBinding((LinearLayout) rootView, btnCopy, clTitle, tvInviteCode, tvTitle);

    }

    // If btn_copy is present but tv_invite_code is missing, id is tv_invite_code here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
