/*
 * Gives typed access to the text view and plain view of the item_textview layout. Each inflate
 * overload inflates without attaching and then calls bind, which is also the entry point for an
 * existing view. bind searches for both children in a fixed order and throws naming the first one
 * it cannot find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vNew;

  private ItemTextviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText,
      @NonNull View vNew) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.vNew = vNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it is done separately, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_new;
      View vNew = ViewBindings.findChildViewById(rootView, id);
      if (vNew == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. The cast requires the layout's root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemTextviewBinding((ConstraintLayout) rootView, tvText, vNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
