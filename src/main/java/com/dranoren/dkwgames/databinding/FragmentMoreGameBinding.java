/*
 * Connects the fragment_more_game layout to typed fields. inflate creates the tree with a
 * LinearLayout root, then bind finds the RecyclerView and the SwipeRefreshLayout beneath it. The
 * binding is built only when both are present; otherwise bind throws and names the missing id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentMoreGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srcCategory;

  private FragmentMoreGameBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srcCategory) {
    this.rootView = rootView;
    this.rv = rv;
    this.srcCategory = srcCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and parent only supplies layout parameters. The
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreGameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw after this block reports the first view that
    // was not found, checking rv before src_category.
    missingId: {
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

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new FragmentMoreGameBinding((LinearLayout) rootView, rv, srcCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
