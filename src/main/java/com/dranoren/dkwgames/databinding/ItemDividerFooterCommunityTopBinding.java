/*
 * Wraps the item_divider_footer_community_top layout, exposing only its LinearLayout root. It
 * looks up no children, so bind can only fail on a null or wrongly typed root.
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

public final class ItemDividerFooterCommunityTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDividerFooterCommunityTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerFooterCommunityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerFooterCommunityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_divider_footer_community_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerFooterCommunityTopBinding bind(@NonNull View rootView) {
    // With no child lookups nothing else touches rootView, and casting null would not throw, so
    // this check is the only guard against storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDividerFooterCommunityTopBinding((LinearLayout) rootView);
  }
}
