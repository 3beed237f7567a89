/*
 * Inflates or wraps the dialog_task_new_user layout, rooted at a ConstraintLayout, and holds a
 * RecyclerView, two plain Views and a TextView. Both inflate overloads pass the new tree to bind.
 * bind looks up rv, tv_line_left, tv_line_right and tv_sub_title in that order, and the first one
 * absent produces a NullPointerException carrying its resource name.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogTaskNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Held as plain View, so bind accepts any view type with id tv_line_left, and callers see no
   * TextView methods here.
   */
  @NonNull
  public final View tvLineLeft;

  /**
   * Like tvLineLeft, typed only as View.
   */
  @NonNull
  public final View tvLineRight;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private; bind calls it only after all four views resolve to non-null.
   */
  private DialogTaskNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull View tvLineLeft, @NonNull View tvLineRight, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvLineLeft = tvLineLeft;
    this.tvLineRight = tvLineRight;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the view, so bind receives the layout
    // root. The separate addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskNewUserBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup. For example, a layout with rv but no
    // tv_line_left breaks at the second check with id = R.id.tv_line_left, and later views are
    // never searched.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_line_left;
      View tvLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLineLeft == null) {
        break missingId;
      }

      id = R.id.tv_line_right;
      View tvLineRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLineRight == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogTaskNewUserBinding((ConstraintLayout) rootView, rv, tvLineLeft, tvLineRight,
          tvSubTitle);
    }
    // Turns the missing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
