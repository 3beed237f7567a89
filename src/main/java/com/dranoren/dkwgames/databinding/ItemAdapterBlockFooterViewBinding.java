/*
 * Wraps the root of item_adapter_block_footer_view, a layout with no views bound by id, so getRoot
 * is the only accessor. inflate builds the tree and bind just checks that the root is non-null
 * before storing it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class ItemAdapterBlockFooterViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemAdapterBlockFooterViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBlockFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBlockFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_adapter_block_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBlockFooterViewBinding bind(@NonNull View rootView) {
    // The annotation gives no run-time check, so a null reaching this point fails here, not later
    // in getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdapterBlockFooterViewBinding(rootView);
  }
}
