/*
 * Binds the fragment_home_hot layout, exposing a RecyclerView and a SwipeRefreshLayout that sit
 * under a ConstraintLayout root. bind looks up rv first and src_category second. It throws a
 * NullPointerException that names the first id it cannot find, and otherwise casts the root and
 * builds the instance.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentHomeHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Found by id among the root's children, so unlike a root-backed field it is a separate object
   * from rootView.
   */
  @NonNull
  public final SwipeRefreshLayout srcCategory;

  private FragmentHomeHotBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srcCategory) {
    this.rootView = rootView;
    this.rv = rv;
    this.srcCategory = srcCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back for bind; parent, if given, only
    // supplies layout params, and the addView below needs it non-null.
    View root = inflater.inflate(R.layout.fragment_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.src_category;
      // Searched from rootView, not from inside rv, so the two views need not be nested in each
      // other. If rv is missing, this lookup never runs and the message names rv.
      SwipeRefreshLayout srcCategory = ViewBindings.findChildViewById(rootView, id);
      if (srcCategory == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last and throws ClassCastException if the root has another
      // type.
      return new FragmentHomeHotBinding((ConstraintLayout) rootView, rv, srcCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
