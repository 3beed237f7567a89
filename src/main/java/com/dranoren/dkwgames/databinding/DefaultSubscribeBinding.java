/*
 * Wraps the default_subscribe layout, whose only bound view is its LinearLayout root. Since no
 * child lookups are made, bind can fail only on a null or non-LinearLayout view, and the same
 * object is exposed both as the root and as llDefaultRoot.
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

public final class DefaultSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDefaultRoot;

  private DefaultSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDefaultRoot) {
    this.rootView = rootView;
    this.llDefaultRoot = llDefaultRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below so the inflated view, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.default_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultSubscribeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the root view itself is llDefaultRoot, so both fields reference
    // one object.
    LinearLayout llDefaultRoot = (LinearLayout) rootView;

    return new DefaultSubscribeBinding((LinearLayout) rootView, llDefaultRoot);
  }
}
