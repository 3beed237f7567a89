/*
 * Binds the nine named children of the dialog_real_name_window layout to final fields. It follows
 * an inflate, bind, constructor path: inflate builds the view tree, bind resolves every child by
 * id or throws, and only a fully resolved set reaches the private constructor. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogRealNameWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain EditText. This class reads no text from it and applies no input checks, so any
   * validation of what the user types is left to the caller.
   */
  @NonNull
  public final EditText etUserCardId;

  @NonNull
  public final EditText etUserRealName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private DialogRealNameWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etUserCardId, @NonNull EditText etUserRealName,
      @NonNull LinearLayout llContent, @NonNull TextView tvClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.etUserCardId = etUserCardId;
    this.etUserRealName = etUserRealName;
    this.llContent = llContent;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNameWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. A null parent combined with
    // attachToParent true therefore fails inside addView.
    View root = inflater.inflate(R.layout.dialog_real_name_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in field order, from et_user_card_id to v_2. The first null lookup ends
   * the block with id still holding that view's id.
   */
  @NonNull
  public static DialogRealNameWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_user_card_id;
      EditText etUserCardId = ViewBindings.findChildViewById(rootView, id);
      if (etUserCardId == null) {
        break missingId;
      }

      id = R.id.et_user_real_name;
      EditText etUserRealName = ViewBindings.findChildViewById(rootView, id);
      if (etUserRealName == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new DialogRealNameWindowBinding((ConstraintLayout) rootView, etUserCardId,
          etUserRealName, llContent, tvClose, tvConfirm, tvDesc, tvTitle, v1, v2);
    }
    // For example, if tv_confirm is absent, the block breaks at its check with id equal to
    // R.id.tv_confirm, and the message ends in :id/tv_confirm. tv_desc, tv_title, v_1 and v_2 are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
