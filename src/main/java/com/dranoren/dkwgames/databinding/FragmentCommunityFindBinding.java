/*
 * Binds fragment_community_find: a SwipeRefreshLayout root with one RecyclerView among its
 * descendants. bind looks up that child and throws a NullPointerException naming its ID if it is
 * absent. Otherwise it builds the binding and stores the root both as rootView and as srl.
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

public final class FragmentCommunityFindBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentCommunityFindBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentCommunityFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById checks only descendants; this field
      // involves no ID lookup, so it can never be the cause of the missing-view exception.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new FragmentCommunityFindBinding((SwipeRefreshLayout) rootView, rv, srl);
    }
    // Only one lookup comes before this point, so the reported ID is always the RecyclerView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
