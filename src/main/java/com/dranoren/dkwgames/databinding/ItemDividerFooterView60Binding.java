/*
 * Binds the item_divider_footer_view_60 layout, exposing its ConstraintLayout root and one child,
 * ivFooter. inflate builds the tree and delegates to bind. bind finds iv_footer under the root and
 * throws NullPointerException naming that id if it is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemDividerFooterView60Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers need a cast for any subclass behaviour.
   */
  @NonNull
  public final View ivFooter;

  private ItemDividerFooterView60Binding(@NonNull ConstraintLayout rootView,
      @NonNull View ivFooter) {
    this.rootView = rootView;
    this.ivFooter = ivFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerFooterView60Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerFooterView60Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new root rather than parent; a true attachToParent then needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_divider_footer_view_60, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerFooterView60Binding bind(@NonNull View rootView) {
    int id;
    // On a missing iv_footer the break skips the return and id still holds R.id.iv_footer for the
    // message.
    missingId: {
      id = R.id.iv_footer;
      View ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDividerFooterView60Binding((ConstraintLayout) rootView, ivFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
