/*
 * Binds layout_recycleview_with_srl_padding and has the same shape as
 * LayoutRecycleviewWithSrlBinding: a SwipeRefreshLayout root and one RecyclerView child with id
 * rv. bind searches only for rv; the refresh layout field is filled by casting the root, so no id
 * lookup exists for it. Both inflate overloads inflate without attaching, add the tree to the
 * parent when requested, and then bind the inflated root.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutRecycleviewWithSrlPaddingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  private LayoutRecycleviewWithSrlPaddingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleviewWithSrlPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleviewWithSrlPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycleview_with_srl_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleviewWithSrlPaddingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Same object as the root, so refreshing through srl or through getRoot() acts on one view.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new LayoutRecycleviewWithSrlPaddingBinding((SwipeRefreshLayout) rootView, rv, srl);
    }
    // rv is the only lookup that can break out of the block, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
