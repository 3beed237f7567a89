/*
 * Inflates the item_limited_hor_space_foot layout and wraps its root so it can be used wherever a
 * ViewBinding is expected; no child views are bound by id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class ItemLimitedHorSpaceFootBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemLimitedHorSpaceFootBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedHorSpaceFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedHorSpaceFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent if one is given; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.item_limited_hor_space_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedHorSpaceFootBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, the only check is on the argument itself, and a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any View type is accepted as the root.
    return new ItemLimitedHorSpaceFootBinding(rootView);
  }
}
