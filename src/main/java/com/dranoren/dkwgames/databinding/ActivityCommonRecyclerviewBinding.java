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

/**
 * A view binding class for the layout activity_common_recyclerview.xml.
 */
public final class ActivityCommonRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after bind. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCommon;

  private ActivityCommonRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCommon) {
    this.rootView = rootView;
    this.rvCommon = rvCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this class from the given LayoutInflater. A {@code null} root parent
   * is used, so the newly-created view's layout parameters are not set.
   */
  @NonNull
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the given LayoutInflater using {@code parent}
   * layout parameters. If {@code attachToParent} is true, the view is attached to {@code parent}
   * as a child View.
   */
  @NonNull
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters to the inflater. Attaching happens in addView, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to the current layout.
   *
   * @param rootView the root view of the current layout
   * @return a bound ActivityCommonRecyclerviewBinding instance
   * @throws NullPointerException if any views are not found.
   */
  @NonNull
  public static ActivityCommonRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, a missing rv_common is the only case that reaches the
      // exception below.
      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityCommonRecyclerviewBinding((LinearLayout) rootView, rvCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
