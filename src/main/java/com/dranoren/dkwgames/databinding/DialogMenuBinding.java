/*
 * Wraps the dialog_menu layout, exposing its list, cancel text and block view as typed final
 * fields. The inflate overloads create the tree and pass it to bind, which finds the three
 * children by ID. bind builds the binding only if all three are present.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogMenuBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final View vBlock;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private DialogMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMenuList, @NonNull AppCompatTextView tvCancel,
      @NonNull View vBlock) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.tvCancel = tvCancel;
    this.vBlock = vBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, in which case
   * parent must not be null.
   */
  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rv_menu_list, tv_cancel and v_block in that order. Example: if rv_menu_list is found
   * but tv_cancel is not, id is left as R.id.tv_cancel and the exception names it.
   */
  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_block;
      View vBlock = ViewBindings.findChildViewById(rootView, id);
      if (vBlock == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new DialogMenuBinding((ConstraintLayout) rootView, rvMenuList, tvCancel, vBlock);
    }
    // Maps the failing ID to its resource name for the message. The label and this local share a
    // name without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
