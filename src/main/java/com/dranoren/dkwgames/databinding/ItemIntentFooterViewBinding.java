/*
 * Binds the item_intent_footer_view layout, whose one exposed view is its own LinearLayout root,
 * so llToCommunity and getRoot return the same object. Both inflate methods finish in bind, which
 * does no id lookups.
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

public final class ItemIntentFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToCommunity;

  private ItemIntentFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToCommunity) {
    this.rootView = rootView;
    this.llToCommunity = llToCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntentFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntentFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_intent_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentFooterViewBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException whose message is rootView. A
    // root that is not a LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llToCommunity = (LinearLayout) rootView;

    return new ItemIntentFooterViewBinding((LinearLayout) rootView, llToCommunity);
  }
}
