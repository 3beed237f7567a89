/*
 * Wraps the fragment_top_game layout, rooted in a SwipeRefreshLayout, with typed references to its
 * children plus a nested HeaderSalableGameBinding for the included header. inflate builds the tree
 * and calls bind, which looks up each child in order, binds the header through its own bind method
 * and passes everything to the private constructor. A missing child ends with a
 * NullPointerException naming its id, so a returned binding has every field set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentTopGameBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Holds the header's binding, not the raw included view.
   */
  @NonNull
  public final HeaderSalableGameBinding includeHeader;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rv;

  /**
   * Same instance as rootView, reached under a second name.
   */
  @NonNull
  public final SwipeRefreshLayout srcCategory;

  private FragmentTopGameBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull HeaderSalableGameBinding includeHeader, @NonNull NestedScrollView nsScroll,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srcCategory) {
    this.rootView = rootView;
    this.cl = cl;
    this.includeHeader = includeHeader;
    this.nsScroll = nsScroll;
    this.rv = rv;
    this.srcCategory = srcCategory;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopGameBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break leaves the block with id holding the failed lookup; a full run returns from inside.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Bound straight after the null check, so an exception from the header's binding stops the
      // outer lookups that follow.
      HeaderSalableGameBinding binding_includeHeader = HeaderSalableGameBinding.bind(includeHeader);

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

      // srcCategory is the root itself, so it comes from a cast rather than a lookup.
      SwipeRefreshLayout srcCategory = (SwipeRefreshLayout) rootView;

      return new FragmentTopGameBinding((SwipeRefreshLayout) rootView, cl, binding_includeHeader,
          nsScroll, rv, srcCategory);
    }
    // Example: with ns_scroll missing, id holds R.id.ns_scroll and the message shows its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
