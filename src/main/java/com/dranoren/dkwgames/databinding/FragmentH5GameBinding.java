/*
 * Binds the fragment_h5_game layout, whose SwipeRefreshLayout root contains a ConstraintLayout, a
 * NestedScrollView and a RecyclerView. bind looks up those three in the order cl, ns_scroll, rv
 * and throws at the first missing id. The root is exposed twice, through getRoot and as
 * srcCategory, so both names point at the same refresh layout. Each inflate overload ends in bind,
 * so inflating and binding an existing tree apply the same checks.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentH5GameBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rv;

  /**
   * Never looked up: bind assigns the cast root to it, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout srcCategory;

  private FragmentH5GameBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull NestedScrollView nsScroll, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srcCategory) {
    this.rootView = rootView;
    this.cl = cl;
    this.nsScroll = nsScroll;
    this.rv = rv;
    this.srcCategory = srcCategory;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_h5_game, parent, false);
    // Requires parent to be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5GameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // If the root is not a SwipeRefreshLayout, this cast throws ClassCastException after all
      // three lookups have succeeded.
      SwipeRefreshLayout srcCategory = (SwipeRefreshLayout) rootView;

      return new FragmentH5GameBinding((SwipeRefreshLayout) rootView, cl, nsScroll, rv,
          srcCategory);
    }
    // id holds the first id that was not found, for example R.id.ns_scroll when cl exists but
    // ns_scroll does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
