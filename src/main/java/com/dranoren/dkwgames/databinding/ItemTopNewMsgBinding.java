/*
 * Gives typed access to the views of the item_top_new_msg layout: a button, a nested
 * ConstraintLayout, a close image and three text views under a ConstraintLayout root. The inflate
 * overloads inflate the layout and then call bind, which callers may also invoke on an existing
 * view. bind searches for six children in a fixed order. On the first null result it leaves the
 * block and throws with that id's resource name; otherwise it builds the instance from the cast
 * root and the six views.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemTopNewMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * clSub is found by searching below the root, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvWarn;

  private ItemTopNewMsgBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clSub, @NonNull ImageView ivClose,
      @NonNull TextView tvCountdown, @NonNull TextView tvNewMsg, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clSub = clSub;
    this.ivClose = ivClose;
    this.tvCountdown = tvCountdown;
    this.tvNewMsg = tvNewMsg;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attachment, leaving the root detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive layout params. The manual addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_new_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNewMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Example: if btn_confirm and cl_sub are present but iv_close is absent, id is R.id.iv_close
      // at the break. The three text-view searches are skipped, and the exception names iv_close.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_sub;
      ConstraintLayout clSub = ViewBindings.findChildViewById(rootView, id);
      if (clSub == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      TextView tvNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reaching this line means all six searches succeeded. Only the root's type is still
      // unchecked, and the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTopNewMsgBinding((ConstraintLayout) rootView, btnConfirm, clSub, ivClose,
          tvCountdown, tvNewMsg, tvWarn);
    }
    // getResourceName resolves the int id to its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
