/*
 * Connects the layout_user_vip_03 layout, whose only bound view is its ConstraintLayout root.
 * inflate builds the tree and passes the root to bind. bind does no child lookups; it reuses the
 * root as the clVip03 field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class LayoutUserVip03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVip03;

  private LayoutUserVip03Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVip03) {
    this.rootView = rootView;
    this.clVip03 = clVip03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserVip03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserVip03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_vip_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserVip03Binding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure case left is a null root. That case is reported
    // explicitly under the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clVip03 is the root itself, not a child. The binding therefore holds the same object twice,
    // once as clVip03 and once behind getRoot.
    ConstraintLayout clVip03 = (ConstraintLayout) rootView;

    return new LayoutUserVip03Binding((ConstraintLayout) rootView, clVip03);
  }
}
