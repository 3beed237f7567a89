/*
 * Binds the dialog_task_checkin_ten_day layout, a ConstraintLayout root with one required child,
 * close_block, which is held in a final field. Both inflate overloads inflate the layout and hand
 * its root to bind. bind casts the root to ConstraintLayout and throws a NullPointerException
 * naming close_block when that child is absent.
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

public final class DialogTaskCheckinTenDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeBlock;

  private DialogTaskCheckinTenDayBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogTaskCheckinTenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCheckinTenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the dialog layout itself; attaching
    // happens afterwards, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_task_checkin_ten_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCheckinTenDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_block;
      View closeBlock = ViewBindings.findChildViewById(rootView, id);
      if (closeBlock == null) {
        break missingId;
      }

      return new DialogTaskCheckinTenDayBinding((ConstraintLayout) rootView, closeBlock);
    }
    // Reached only through break, when close_block was not found; the id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
