/*
 * Wraps the fragment_transactions_record layout, which exposes only its ConstraintLayout root.
 * inflate builds the tree and hands it to bind, which checks for null and casts.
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

public final class FragmentTransactionsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTransactionsRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it happens next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_transactions_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsRecordBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; the cast below throws
    // ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTransactionsRecordBinding((ConstraintLayout) rootView);
  }
}
