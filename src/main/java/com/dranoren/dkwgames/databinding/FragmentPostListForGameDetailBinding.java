/*
 * Binds the fragment_post_list_for_game_detail layout, a LinearLayout root holding a RecyclerView.
 * bind looks up only rv, and llRoot holds the root itself, so getRoot() and llRoot return the same
 * object.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentPostListForGameDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as the one getRoot() returns; bind fills it by casting rootView, not by
   * searching.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  private FragmentPostListForGameDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostListForGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostListForGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the view is attached below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_list_for_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostListForGameDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRoot comes from casting the root rather than a lookup, because findChildViewById
      // searches only beneath the root. A non-LinearLayout root throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentPostListForGameDetailBinding((LinearLayout) rootView, llRoot, rv);
    }
    // Only rv can reach this line, so the message always names com.dranoren.dkwgames:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
