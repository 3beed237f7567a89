/*
 * Gives typed access to the views of the layout_search layout so callers skip repeated id lookups.
 * A caller either inflates the layout through one of the two inflate overloads, which both end in
 * bind, or passes an already inflated root to bind directly. bind resolves the six required
 * children in a fixed order and builds the immutable holder only when all are found; otherwise it
 * throws NullPointerException. The root view and clSearch are the same ConstraintLayout object.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView imgBoxShare;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final View viewLocation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView imgBoxShare,
      @NonNull ImageView imgNews, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull TextView tvSearchHint, @NonNull View viewLocation) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.imgBoxShare = imgBoxShare;
    this.imgNews = imgNews;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.tvSearchHint = tvSearchHint;
    this.viewLocation = viewLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while still returning the layout's own root, which is what bind needs; adding
    // to the parent happens separately below.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root itself serves as clSearch; a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is looked up.
      ConstraintLayout clSearch = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id of the view that
      // was not found.
      id = R.id.img_box_share;
      ImageView imgBoxShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBoxShare == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.view_location;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast repeats the one already made for
      // clSearch.
      return new LayoutSearchBinding((ConstraintLayout) rootView, clSearch, imgBoxShare, imgNews,
          ivSearch, llSearch, tvSearchHint, viewLocation);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing img_news
    // yields a message ending in id/img_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
