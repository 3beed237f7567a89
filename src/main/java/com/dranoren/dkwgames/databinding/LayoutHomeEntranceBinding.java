/*
 * Binds R.layout.layout_home_entrance, whose root is itself the only view referenced. bind casts
 * rootView to LinearLayout and stores it both as the root and as llContentTop, so the two fields
 * always hold the same object. No child lookups occur, so bind fails only on a null argument or on
 * a root of another type.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class LayoutHomeEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentTop;

  private LayoutHomeEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentTop) {
    this.rootView = rootView;
    this.llContentTop = llContentTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeEntranceBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llContentTop = (LinearLayout) rootView;

    return new LayoutHomeEntranceBinding((LinearLayout) rootView, llContentTop);
  }
}
