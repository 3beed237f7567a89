/*
 * Gives typed access to the item_tablayout_arc2 layout: a ConstraintLayout root holding three
 * ImageViews and one TextView, found by id. Both inflate overloads end in bind, and bind can also
 * be called on a view that already holds this layout. bind searches the four ids in order and
 * throws at the first one that is absent. A returned binding therefore never has a null field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemTablayoutArc2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView text1;

  /**
   * Private; instances come only from bind, after every reference has been checked for null.
   */
  private ItemTablayoutArc2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivEnd, @NonNull ImageView ivStart, @NonNull TextView text1) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container,
   * and nothing is attached.
   */
  @NonNull
  public static ItemTablayoutArc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Asks the inflater not to attach, so that root is the layout's top view and not parent;
   * attaching is then done by hand. Passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static ItemTablayoutArc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tablayout_arc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablayoutArc2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it set to the first missing id. For
    // example, if iv_end is absent, id is R.id.iv_end and the iv_start and text1 searches never
    // run.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Runs only when all four views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemTablayoutArc2Binding((ConstraintLayout) rootView, iv, ivEnd, ivStart, text1);
    }
    // Looks up the resource name of the missing id through the root's Resources, so the exception
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
