/*
 * Binds R.layout.layout_hotposts_refresh_recyclerview: a RelativeLayout root that holds a
 * RecyclerView rv and a SwipeRefreshLayout srlayout. inflate delegates to bind, which finds both
 * views by id and either returns the binding or throws when one is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutHotpostsRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srlayout;

  private LayoutHotpostsRefreshRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srlayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.srlayout = srlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotpostsRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotpostsRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes root the RelativeLayout from the layout even when parent is given; only
    // the explicit addView attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hotposts_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotpostsRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // rv is searched before srlayout, so if both are absent only rv is named. Each search covers
    // every descendant of rootView, so rv is found whether or not it sits inside srlayout.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srlayout;
      SwipeRefreshLayout srlayout = ViewBindings.findChildViewById(rootView, id);
      if (srlayout == null) {
        break missingId;
      }

      // Runs only when both views were found; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutHotpostsRefreshRecyclerviewBinding((RelativeLayout) rootView, rv, srlayout);
    }
    // For example, an absent srlayout gives a message ending in id/srlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
