/*
 * Binds the limited section layout, a ConstraintLayout root holding a background image, an inner
 * ConstraintLayout, a top image, a RecyclerView, a "more" text view and a plain spacer view.
 * inflate builds R.layout.layout_main_kb_limited and passes the root to bind; bind can also take a
 * tree the caller already has. bind checks the six children in a fixed order and throws naming the
 * first absent, and the root itself becomes clLimited. A binding that is returned therefore has
 * all seven fields set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Fields are public and final, so callers read views directly but cannot swap them after bind.
 */
public final class LayoutMainKbLimitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTabLimited;

  /**
   * The root view itself, identical to getRoot(), and never looked up by id.
   */
  @NonNull
  public final ConstraintLayout clLimited;

  /**
   * A separate ConstraintLayout inside the root, distinct from clLimited, and required to be
   * present.
   */
  @NonNull
  public final ConstraintLayout clLimitedGame;

  @NonNull
  public final ImageView imgLimitedTop;

  @NonNull
  public final RecyclerView rvLimitedGames;

  @NonNull
  public final TextView tvLimitedMore;

  /**
   * Typed as a plain View, so bind only checks that a view with view_space_02 exists, not its
   * class.
   */
  @NonNull
  public final View viewSpace02;

  private LayoutMainKbLimitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTabLimited, @NonNull ConstraintLayout clLimited,
      @NonNull ConstraintLayout clLimitedGame, @NonNull ImageView imgLimitedTop,
      @NonNull RecyclerView rvLimitedGames, @NonNull TextView tvLimitedMore,
      @NonNull View viewSpace02) {
    this.rootView = rootView;
    this.bgTabLimited = bgTabLimited;
    this.clLimited = clLimited;
    this.clLimitedGame = clLimitedGame;
    this.imgLimitedTop = imgLimitedTop;
    this.rvLimitedGames = rvLimitedGames;
    this.tvLimitedMore = tvLimitedMore;
    this.viewSpace02 = viewSpace02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainKbLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainKbLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters only; attaching happens explicitly
    // below so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.layout_main_kb_limited, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainKbLimitedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bg_tab_limited;
      ImageView bgTabLimited = ViewBindings.findChildViewById(rootView, id);
      if (bgTabLimited == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it, so clLimited cannot be reported missing; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the
      // cl_limited_game lookup.
      ConstraintLayout clLimited = (ConstraintLayout) rootView;

      id = R.id.cl_limited_game;
      ConstraintLayout clLimitedGame = ViewBindings.findChildViewById(rootView, id);
      if (clLimitedGame == null) {
        break missingId;
      }

      id = R.id.img_limited_top;
      ImageView imgLimitedTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLimitedTop == null) {
        break missingId;
      }

      id = R.id.rv_limited_games;
      RecyclerView rvLimitedGames = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedGames == null) {
        break missingId;
      }

      id = R.id.tv_limited_more;
      TextView tvLimitedMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedMore == null) {
        break missingId;
      }

      // Last lookup: if only this view is absent, the five earlier lookups succeed and the
      // exception names view_space_02.
      id = R.id.view_space_02;
      View viewSpace02 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace02 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order has to follow the
      // constructor, since two parameters share the ConstraintLayout type and a swap would still
      // compile.
      return new LayoutMainKbLimitedBinding((ConstraintLayout) rootView, bgTabLimited, clLimited,
          clLimitedGame, imgLimitedTop, rvLimitedGames, tvLimitedMore, viewSpace02);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
