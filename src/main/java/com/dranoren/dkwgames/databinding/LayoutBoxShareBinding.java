/*
 * Binds the layout_box_share layout, whose only exposed view is its LinearLayout root, available
 * both from getRoot and as llBoxShare.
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

public final class LayoutBoxShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot() returns; bind does not search the layout for it.
   */
  @NonNull
  public final LinearLayout llBoxShare;

  private LayoutBoxShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBoxShare) {
    this.rootView = rootView;
    this.llBoxShare = llBoxShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoxShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_box_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoxShareBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a null root from being stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the given root is not a LinearLayout.
    LinearLayout llBoxShare = (LinearLayout) rootView;

    return new LayoutBoxShareBinding((LinearLayout) rootView, llBoxShare);
  }
}
