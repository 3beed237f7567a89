/*
 * Binds the item_divider_footer_view layout, exposing its ConstraintLayout root and a single
 * child, ivFooter, typed as plain View. inflate builds the tree and passes its root to bind. bind
 * requires iv_footer to exist under that root and otherwise throws NullPointerException carrying
 * the id's resource name.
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

public final class ItemDividerFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivFooter;

  private ItemDividerFooterViewBinding(@NonNull ConstraintLayout rootView, @NonNull View ivFooter) {
    this.rootView = rootView;
    this.ivFooter = ivFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate returns the new root itself; attaching is done below so bind always
    // receives that root and not parent.
    View root = inflater.inflate(R.layout.item_divider_footer_view, parent, false);
    // attachToParent true with a null parent fails with NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup; breaking out leaves id as R.id.iv_footer for the error message.
    missingId: {
      id = R.id.iv_footer;
      View ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDividerFooterViewBinding((ConstraintLayout) rootView, ivFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
