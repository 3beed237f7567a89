/*
 * Wraps the fragment_team_up_inside layout, rooted in a CoordinatorLayout, with typed references
 * to two RecyclerViews, a SwipeRefreshLayout and three TextViews. inflate builds the tree and
 * hands it to bind, which finds each child by id and passes them to the private constructor. A
 * missing child stops binding with a NullPointerException that names it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentTeamUpInsideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvGamesFilter;

  @NonNull
  public final RecyclerView rvGamesGrid;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvListDesc;

  @NonNull
  public final TextView tvReset;

  /**
   * Only bind calls this, after all six lookups have succeeded, so none of the stored references
   * can be null.
   */
  private FragmentTeamUpInsideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvGamesFilter, @NonNull RecyclerView rvGamesGrid,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvFilter, @NonNull TextView tvListDesc,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rvGamesFilter = rvGamesFilter;
    this.rvGamesGrid = rvGamesGrid;
    this.srl = srl;
    this.tvFilter = tvFilter;
    this.tvListDesc = tvListDesc;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamUpInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamUpInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, is done by hand next
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_up_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamUpInsideBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id naming the failed view; only a full run
    // reaches the return.
    missingId: {
      // Order decides what is reported: the first missing id in this sequence is named and later
      // ones are never checked, so if rv_games_grid and tv_reset were both absent, only
      // rv_games_grid is reported.
      id = R.id.rv_games_filter;
      RecyclerView rvGamesFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvGamesFilter == null) {
        break missingId;
      }

      id = R.id.rv_games_grid;
      RecyclerView rvGamesGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGamesGrid == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_list_desc;
      TextView tvListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvListDesc == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type fails with ClassCastException only
      // after all children were found.
      return new FragmentTeamUpInsideBinding((CoordinatorLayout) rootView, rvGamesFilter,
          rvGamesGrid, srl, tvFilter, tvListDesc, tvReset);
    }
    // getResourceName yields the full package:id/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
