/*
 * Wraps the root of item_adapter_block_footer_view_100, a layout with no children bound by id, so
 * the binding holds just that root. bind accepts any View and makes no lookups. The inflate
 * overloads build the tree, attach it to parent only on request, and pass it straight to bind.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class ItemAdapterBlockFooterView100Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemAdapterBlockFooterView100Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBlockFooterView100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBlockFooterView100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_block_footer_view_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBlockFooterView100Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdapterBlockFooterView100Binding(rootView);
  }
}
