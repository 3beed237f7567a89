/*
 * Wraps item_adapter_no_more_task_footer_view, whose root is itself a TextView, so the root is the
 * only view held and no child lookup is made. inflate builds the tree and bind casts its root to
 * TextView.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class ItemAdapterNoMoreTaskFooterViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAdapterNoMoreTaskFooterViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterNoMoreTaskFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterNoMoreTaskFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_adapter_no_more_task_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterNoMoreTaskFooterViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the @NonNull annotation does not check at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a TextView, this cast throws ClassCastException. On success,
    // getRoot returns the root already typed as TextView.
    return new ItemAdapterNoMoreTaskFooterViewBinding((TextView) rootView);
  }
}
