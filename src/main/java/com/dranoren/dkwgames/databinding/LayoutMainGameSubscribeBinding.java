/*
 * Binds the game subscribe section layout, whose ConstraintLayout root holds a background image, a
 * RecyclerView and a "more" text view. Instances come only from bind, directly or after inflate
 * builds R.layout.layout_main_game_subscribe; bind checks the three children in order and throws
 * naming the first that is absent. The root doubles as the clGameSubscribe field.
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
 * All fields are final and non-null once construction succeeds, so callers may use them without
 * checks.
 */
public final class LayoutMainGameSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTabGameSubscribe;

  /**
   * Refers to the root view itself, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clGameSubscribe;

  @NonNull
  public final RecyclerView rvGameSubscribe;

  @NonNull
  public final TextView tvGameSubscribeMore;

  private LayoutMainGameSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTabGameSubscribe, @NonNull ConstraintLayout clGameSubscribe,
      @NonNull RecyclerView rvGameSubscribe, @NonNull TextView tvGameSubscribeMore) {
    this.rootView = rootView;
    this.bgTabGameSubscribe = bgTabGameSubscribe;
    this.clGameSubscribe = clGameSubscribe;
    this.rvGameSubscribe = rvGameSubscribe;
    this.tvGameSubscribeMore = tvGameSubscribeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainGameSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainGameSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the inflated root rather than the
    // parent and the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.layout_main_game_subscribe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainGameSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bg_tab_game_subscribe;
      ImageView bgTabGameSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (bgTabGameSubscribe == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this step can never break out; the cast throws
      // ClassCastException if the root is another view type.
      ConstraintLayout clGameSubscribe = (ConstraintLayout) rootView;

      id = R.id.rv_game_subscribe;
      RecyclerView rvGameSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSubscribe == null) {
        break missingId;
      }

      // If both the list and this text view are absent, the block breaks at rv_game_subscribe
      // first, so only that id is reported.
      id = R.id.tv_game_subscribe_more;
      TextView tvGameSubscribeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSubscribeMore == null) {
        break missingId;
      }

      return new LayoutMainGameSubscribeBinding((ConstraintLayout) rootView, bgTabGameSubscribe,
          clGameSubscribe, rvGameSubscribe, tvGameSubscribeMore);
    }
    // Converts the id left by the failed step into its resource name so the message identifies the
    // missing view; an id with no name makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
