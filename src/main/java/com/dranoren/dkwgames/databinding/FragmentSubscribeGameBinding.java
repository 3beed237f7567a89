/*
 * Wraps the fragment_subscribe_game layout, whose root is a SwipeRefreshLayout, in typed
 * references to its children, including a nested binding for the included header. inflate builds
 * the tree and calls bind, which looks up each required child in a fixed order, wraps the
 * include_header view with HeaderSubscribeGameBinding.bind, and passes everything to the private
 * constructor. A missing child ends binding with a NullPointerException naming its resource id, so
 * a returned binding has every field set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentSubscribeGameBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Holds the header's own binding object rather than the raw view, so callers reach the header's
   * children through it.
   */
  @NonNull
  public final HeaderSubscribeGameBinding includeHeader;

  @NonNull
  public final ImageView ivMoreGame;

  @NonNull
  public final LinearLayout llMoreGame;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMoreGame;

  /**
   * Refers to the same object as rootView, giving a second, named handle on the root.
   */
  @NonNull
  public final SwipeRefreshLayout srcCategory;

  private FragmentSubscribeGameBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull HeaderSubscribeGameBinding includeHeader,
      @NonNull ImageView ivMoreGame, @NonNull LinearLayout llMoreGame,
      @NonNull NestedScrollView nsScroll, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvMoreGame, @NonNull SwipeRefreshLayout srcCategory) {
    this.rootView = rootView;
    this.cl = cl;
    this.includeHeader = includeHeader;
    this.ivMoreGame = ivMoreGame;
    this.llMoreGame = llMoreGame;
    this.nsScroll = nsScroll;
    this.rv = rv;
    this.rvMoreGame = rvMoreGame;
    this.srcCategory = srcCategory;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscribe_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeGameBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that failed, skipping the return and
    // reaching the error report below.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Looked up as a plain View and only null-checked here; turning it into typed fields is left
      // to HeaderSubscribeGameBinding.bind.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header is bound right after its lookup, so an exception from that call propagates and
      // the lookups after it are not run.
      HeaderSubscribeGameBinding binding_includeHeader = HeaderSubscribeGameBinding.bind(includeHeader);

      id = R.id.iv_more_game;
      ImageView ivMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreGame == null) {
        break missingId;
      }

      id = R.id.ll_more_game;
      LinearLayout llMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGame == null) {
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

      id = R.id.rv_more_game;
      RecyclerView rvMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreGame == null) {
        break missingId;
      }

      // No lookup is needed because srcCategory is the root itself; the cast gives the same
      // instance stored in rootView.
      SwipeRefreshLayout srcCategory = (SwipeRefreshLayout) rootView;

      return new FragmentSubscribeGameBinding((SwipeRefreshLayout) rootView, cl,
          binding_includeHeader, ivMoreGame, llMoreGame, nsScroll, rv, rvMoreGame, srcCategory);
    }
    // Example: if rv_more_game is absent, id still holds R.id.rv_more_game here, and
    // getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
