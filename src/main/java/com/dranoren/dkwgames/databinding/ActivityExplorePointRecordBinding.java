/*
 * Gives typed access to the five required views of R.layout.activity_explore_point_record under a
 * ConstraintLayout root. inflate produces the hierarchy and calls bind. bind finds each view by ID
 * in order and either returns a binding with all final fields set or throws, naming the first
 * missing ID.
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

public final class ActivityExplorePointRecordBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the supplied root to ConstraintLayout
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * The constructor is private so that bind, which checks every view for null first, is the only
   * way in.
   */
  private ActivityExplorePointRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgReturn, @NonNull RecyclerView rv, @NonNull ConstraintLayout title,
      @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.imgReturn = imgReturn;
    this.rv = rv;
    this.title = title;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplorePointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplorePointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, not the parent.
    // Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_explore_point_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplorePointRecordBinding bind(@NonNull View rootView) {
    // id is set before each search, so whichever lookup fails leaves its ID here for the message.
    int id;
    missingId: {
      id = R.id.img_return;
      // findChildViewById skips rootView itself and searches below it. A view of the wrong class
      // under this ID throws ClassCastException.
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast without a lookup, which throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new ActivityExplorePointRecordBinding((ConstraintLayout) rootView, imgReturn, rv,
          title, tvTitle, viewStatusBar);
    }
    // Resolves the ID to its package:id/entry name. For example, a missing rv gives "Missing
    // required view with ID: <package>:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
