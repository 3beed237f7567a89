/*
 * Wraps the item_my_apply_activities_footer layout, which exposes no child views, only its
 * LinearLayout root.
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

public final class ItemMyApplyActivitiesFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMyApplyActivitiesFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyApplyActivitiesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyApplyActivitiesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the footer root itself; attaching, when asked
    // for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_apply_activities_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyApplyActivitiesFooterBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the cast below would let null through into the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ItemMyApplyActivitiesFooterBinding((LinearLayout) rootView);
  }
}
