/*
 * Wraps the fragment_action layout, a SwipeRefreshLayout root holding a RecyclerView. bind makes
 * one lookup, for rc_action_game, and if it is absent throws a NullPointerException naming that
 * id. srlActivity is the root itself, so srlActivity and getRoot return the same object.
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

public final class FragmentActionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcActionGame;

  /**
   * Alias of rootView; pull-to-refresh handling goes through this same root view.
   */
  @NonNull
  public final SwipeRefreshLayout srlActivity;

  private FragmentActionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rcActionGame, @NonNull SwipeRefreshLayout srlActivity) {
    this.rootView = rootView;
    this.rcActionGame = rcActionGame;
    this.srlActivity = srlActivity;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rc_action_game;
      RecyclerView rcActionGame = ViewBindings.findChildViewById(rootView, id);
      if (rcActionGame == null) {
        break missingId;
      }

      // Cast without a lookup, so it cannot be reported missing. A root of another type throws
      // ClassCastException here, after rc_action_game has been found.
      SwipeRefreshLayout srlActivity = (SwipeRefreshLayout) rootView;

      return new FragmentActionBinding((SwipeRefreshLayout) rootView, rcActionGame, srlActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
