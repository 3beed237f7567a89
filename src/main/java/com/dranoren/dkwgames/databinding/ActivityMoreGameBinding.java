/*
 * Binds R.layout.activity_more_game, whose root is a LinearLayout, to typed references for six
 * child views, among them a NestedScrollView, a SwipeRefreshLayout and a RecyclerView. inflate
 * builds the tree and calls bind. bind resolves each child by id, stopping at the first one
 * absent, and then builds an instance whose fields all point into that tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityMoreGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srcCategory;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private ActivityMoreGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cl,
      @NonNull ImageView ivTop, @NonNull NestedScrollView nsScroll, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srcCategory, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivTop = ivTop;
    this.nsScroll = nsScroll;
    this.rv = rv;
    this.srcCategory = srcCategory;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root; parent is used only
    // for that root's layout params.
    View root = inflater.inflate(R.layout.activity_more_game, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreGameBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported.
    int id;
    // After a break, id holds the failed lookup's id, which is the only route to the code
    // following the block.
    missingId: {
      id = R.id.cl;
      LinearLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      // A view with this id that is not a NestedScrollView throws ClassCastException at this
      // assignment rather than the missing-view error.
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.src_category;
      SwipeRefreshLayout srcCategory = ViewBindings.findChildViewById(rootView, id);
      if (srcCategory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type fails here with ClassCastException even when every child is present.
      return new ActivityMoreGameBinding((LinearLayout) rootView, cl, ivTop, nsScroll, rv,
          srcCategory, tvDesc);
    }
    // The full resource name, e.g. "com.dranoren.dkwgames:id/rv", makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
