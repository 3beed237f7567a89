/*
 * Binds the fragment_new_servers layout, whose root is a SwipeRefreshLayout holding a required
 * RecyclerView. bind looks up only rv and passes the root view twice. As a result, getRoot() and
 * srcCategory return the same object.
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

public final class FragmentNewServersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the root view itself, not a child, because bind passes rootView for this argument.
   */
  @NonNull
  public final SwipeRefreshLayout srcCategory;

  private FragmentNewServersBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srcCategory) {
    this.rootView = rootView;
    this.rv = rv;
    this.srcCategory = srcCategory;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching is done below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_new_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewServersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only rv is searched for. findChildViewById looks among the root's descendants, so the
      // root's own id is not looked up.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Both casts must succeed, so the layout root has to be a SwipeRefreshLayout or this line
      // throws ClassCastException.
      return new FragmentNewServersBinding((SwipeRefreshLayout) rootView, rv,
          (SwipeRefreshLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
