/*
 * Binds the pull-to-refresh list layout, whose SwipeRefreshLayout root wraps a RecyclerView. bind
 * looks up only the rv child by id. The refresh container is the root itself, so srcCategory and
 * getRoot() return one object. Both inflate overloads delegate to bind.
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

/**
 * 带刷新的列表通用布局
 * */
public final class LayoutCommonRefreshListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srcCategory;

  /**
   * bind passes the same reference for rootView and srcCategory.
   */
  private LayoutCommonRefreshListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srcCategory) {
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
  public static LayoutCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and the method adds root itself only when asked. Passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_common_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRefreshListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // No lookup is needed because the root is the refresh layout. This cast throws
      // ClassCastException if bind is given a root of another type.
      SwipeRefreshLayout srcCategory = (SwipeRefreshLayout) rootView;

      return new LayoutCommonRefreshListBinding((SwipeRefreshLayout) rootView, rv, srcCategory);
    }
    // Reached only when rv is missing, the sole break in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
