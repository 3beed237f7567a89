/*
 * Wraps the fragment_trans_recycle_record layout, which exposes only its FrameLayout root and no
 * child views. inflate builds the tree and hands it to bind, which just checks for null and casts.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class FragmentTransRecycleRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTransRecycleRecordBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransRecycleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransRecycleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_trans_recycle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransRecycleRecordBinding bind(@NonNull View rootView) {
    // With no children to look up, the root is the only thing checked; the cast below throws
    // ClassCastException if it is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTransRecycleRecordBinding((FrameLayout) rootView);
  }
}
