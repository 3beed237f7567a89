/*
 * Gives typed access to the item_tablayout_arc layout, whose LinearLayout root holds an ImageView
 * and a TextView found by id. Both inflate overloads end in bind, and bind can also be called on
 * an already inflated view. llParent is not searched for: it is the root cast to LinearLayout. It
 * is therefore the same object that getRoot returns.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemTablayoutArcBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; llParent refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * The same object as rootView, so it is valid whenever the binding exists, with no separate
   * lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView text1;

  private ItemTablayoutArcBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llParent, @NonNull TextView text1) {
    this.rootView = rootView;
    this.iv = iv;
    this.llParent = llParent;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablayoutArcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached by hand rather than by the inflater, so root is the layout's top view and
   * not parent. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemTablayoutArcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tablayout_arc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablayoutArcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first stores its id, so a failed search breaks out with id naming the missing
    // view, either iv or text1.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Needs no lookup because the root itself is this view. A root that is not a LinearLayout
      // causes a ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ItemTablayoutArcBinding((LinearLayout) rootView, iv, llParent, text1);
    }
    // Reports the resource name of the first missing id, read through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
