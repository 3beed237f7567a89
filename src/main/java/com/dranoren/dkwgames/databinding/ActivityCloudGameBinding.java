package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * A view binding class for the layout activity_cloud_game.xml.
 */
public final class ActivityCloudGameBinding implements ViewBinding {
  /**
   * Holds the inflated root. getRoot returns this same instance, so the layout's root must be a
   * ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityCloudGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this class from the given LayoutInflater. A {@code null} root parent
   * is used, so the newly-created view's layout parameters are not set.
   */
  @NonNull
  public static ActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the given LayoutInflater using {@code parent}
   * layout parameters. If {@code attachToParent} is true, the view is attached to {@code parent}
   * as a child View.
   */
  @NonNull
  public static ActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters and
    // attaching is left to addView below. A true attachToParent with a null parent throws
    // NullPointerException here.
    View root = inflater.inflate(R.layout.activity_cloud_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to the current layout.
   *
   * @param rootView the root view of the current layout
   * @return a bound ActivityCloudGameBinding instance
   * @throws NullPointerException if any views are not found.
   */
  @NonNull
  public static ActivityCloudGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that after the break it still names the view that was not
      // found.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityCloudGameBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
