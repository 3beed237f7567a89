/*
 * Wraps the dialog_invitee_welfare layout, holding its two buttons, check box, title area, list,
 * four text views and divider as typed final fields. The inflate overloads produce the view tree
 * and hand it to bind. bind looks up ten required children by ID under the root in a fixed order.
 * It returns a binding only when every child was found, and otherwise throws naming the first
 * missing one.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogInviteeWelfareBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the supplied view to ConstraintLayout, so the layout's root
   * has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnGet2;

  @NonNull
  public final CheckBox cbTaskState;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The list view found under R.id.rv. The binding only holds the reference and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvKabi;

  @NonNull
  public final TextView tvKabi2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalRecharge;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed bind's
   * null checks.
   */
  private DialogInviteeWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnGet2, @NonNull CheckBox cbTaskState, @NonNull ConstraintLayout clTitle,
      @NonNull RecyclerView rv, @NonNull TextView tvKabi, @NonNull TextView tvKabi2,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalRecharge, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnGet2 = btnGet2;
    this.cbTaskState = cbTaskState;
    this.clTitle = clTitle;
    this.rv = rv;
    this.tvKabi = tvKabi;
    this.tvKabi2 = tvKabi2;
    this.tvTitle = tvTitle;
    this.tvTotalRecharge = tvTotalRecharge;
    this.vDivider = vDivider;
  }

  /**
   * Returns the root given to bind, which is the view to place in a dialog or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogInviteeWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout detached, so the returned view is the layout's own root. When
   * attachToParent is true it is added to parent by hand, so parent must then be non-null.
   */
  @NonNull
  public static DialogInviteeWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invitee_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ten IDs in this order: btn_get, btn_get2, cb_task_state, cl_title, rv, tv_kabi,
   * tv_kabi2, tv_title, tv_total_recharge, v_divider. Each null check breaks out with id still
   * naming the failed lookup. Example: if the first eight exist but tv_total_recharge does not, id
   * equals R.id.tv_total_recharge and no binding is built.
   */
  @NonNull
  public static DialogInviteeWelfareBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_get2;
      Button btnGet2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGet2 == null) {
        break missingId;
      }

      id = R.id.cb_task_state;
      CheckBox cbTaskState = ViewBindings.findChildViewById(rootView, id);
      if (cbTaskState == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_kabi;
      TextView tvKabi = ViewBindings.findChildViewById(rootView, id);
      if (tvKabi == null) {
        break missingId;
      }

      id = R.id.tv_kabi2;
      TextView tvKabi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKabi2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_recharge;
      TextView tvTotalRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRecharge == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogInviteeWelfareBinding((ConstraintLayout) rootView, btnGet, btnGet2, cbTaskState,
          clTitle, rv, tvKabi, tvKabi2, tvTitle, tvTotalRecharge, vDivider);
    }
    // Converts the failing ID to its package:type/entry name so the error is readable. This local
    // may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
