/*
 * Binds layout_menu_sort_type, whose root LinearLayout also serves as llMenuRoot, and a
 * RecyclerView child with id rv. Both inflate overloads end in bind. bind throws an error naming
 * the id when the RecyclerView is absent.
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

public final class LayoutMenuSortTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenuRoot;

  @NonNull
  public final RecyclerView rv;

  private LayoutMenuSortTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenuRoot, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llMenuRoot = llMenuRoot;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is attached by the addView
    // call that follows.
    View root = inflater.inflate(R.layout.layout_menu_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuSortTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This step runs before any id is assigned; it casts the root rather than searching for it.
      // If the root is not a LinearLayout, it throws ClassCastException and never reaches the
      // missing-view error.
      LinearLayout llMenuRoot = (LinearLayout) rootView;

      id = R.id.rv;
      // This is the only lookup that can leave the block, so a missing-view error from this method
      // always names rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new LayoutMenuSortTypeBinding((LinearLayout) rootView, llMenuRoot, rv);
    }
    // id is definitely assigned here, because the only break follows the assignment of the rv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
