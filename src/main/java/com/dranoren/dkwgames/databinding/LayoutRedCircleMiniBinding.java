/*
 * Binds layout_red_circle_mini: a LinearLayout root containing a single required child, red_view,
 * of plain View type. inflate builds the tree detached, attaches it to the parent when asked, and
 * passes the inflated root to bind. bind returns a binding only if red_view is found; otherwise it
 * throws with that id's resource name.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutRedCircleMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View redView;

  private LayoutRedCircleMiniBinding(@NonNull LinearLayout rootView, @NonNull View redView) {
    this.rootView = rootView;
    this.redView = redView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedCircleMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation instead of through the inflater, so bind gets
   * the layout root even when attachToParent is true. A null parent with attachToParent true
   * throws at addView.
   */
  @NonNull
  public static LayoutRedCircleMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_red_circle_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedCircleMiniBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.red_view;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after red_view is found.
      return new LayoutRedCircleMiniBinding((LinearLayout) rootView, redView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
