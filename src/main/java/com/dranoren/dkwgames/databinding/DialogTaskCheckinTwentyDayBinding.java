/*
 * Binds the dialog_task_checkin_twenty_day layout, whose ConstraintLayout root must contain a
 * child with id close_block, exposed as a final field. The inflate overloads inflate that layout
 * and pass the root to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming close_block.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogTaskCheckinTwentyDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeBlock;

  private DialogTaskCheckinTwentyDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closeBlock) {
    this.rootView = rootView;
    this.closeBlock = closeBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCheckinTwentyDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCheckinTwentyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; when
    // attachToParent is true the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_task_checkin_twenty_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCheckinTwentyDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_block;
      View closeBlock = ViewBindings.findChildViewById(rootView, id);
      if (closeBlock == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
      return new DialogTaskCheckinTwentyDayBinding((ConstraintLayout) rootView, closeBlock);
    }
    // id still holds the close_block id here, since it was set before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
