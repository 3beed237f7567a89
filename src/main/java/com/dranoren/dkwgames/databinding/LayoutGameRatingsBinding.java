/*
 * Holds the views of R.layout.layout_game_ratings, five ProgressBar and five RatingBar children,
 * in final fields so callers skip repeated id lookups. Both inflate overloads inflate that layout
 * and pass its root to bind, which resolves all ten children in a fixed order before it constructs
 * the binding. bind also accepts a tree that was inflated elsewhere. getRoot returns the same
 * ConstraintLayout that bind was given.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutGameRatingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb01;

  @NonNull
  public final ProgressBar pb02;

  @NonNull
  public final ProgressBar pb03;

  @NonNull
  public final ProgressBar pb04;

  @NonNull
  public final ProgressBar pb05;

  @NonNull
  public final RatingBar rb01;

  @NonNull
  public final RatingBar rb02;

  @NonNull
  public final RatingBar rb03;

  @NonNull
  public final RatingBar rb04;

  @NonNull
  public final RatingBar rb05;

  /**
   * Private, so instances come only from bind, and only after every child view has been found
   * non-null; the fields never change afterwards.
   */
  private LayoutGameRatingsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb01,
      @NonNull ProgressBar pb02, @NonNull ProgressBar pb03, @NonNull ProgressBar pb04,
      @NonNull ProgressBar pb05, @NonNull RatingBar rb01, @NonNull RatingBar rb02,
      @NonNull RatingBar rb03, @NonNull RatingBar rb04, @NonNull RatingBar rb05) {
    this.rootView = rootView;
    this.pb01 = pb01;
    this.pb02 = pb02;
    this.pb03 = pb03;
    this.pb04 = pb04;
    this.pb05 = pb05;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.rb04 = rb04;
    this.rb05 = rb05;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A parent, when given, still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_game_ratings, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRatingsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.pb_01;
      // findChildViewById searches the descendants of rootView, not rootView itself. Lookups stop
      // at the first miss: if pb_02 is absent, id is left at R.id.pb_02 and none of the rb lookups
      // run.
      ProgressBar pb01 = ViewBindings.findChildViewById(rootView, id);
      if (pb01 == null) {
        break missingId;
      }

      id = R.id.pb_02;
      ProgressBar pb02 = ViewBindings.findChildViewById(rootView, id);
      if (pb02 == null) {
        break missingId;
      }

      id = R.id.pb_03;
      ProgressBar pb03 = ViewBindings.findChildViewById(rootView, id);
      if (pb03 == null) {
        break missingId;
      }

      id = R.id.pb_04;
      ProgressBar pb04 = ViewBindings.findChildViewById(rootView, id);
      if (pb04 == null) {
        break missingId;
      }

      id = R.id.pb_05;
      ProgressBar pb05 = ViewBindings.findChildViewById(rootView, id);
      if (pb05 == null) {
        break missingId;
      }

      id = R.id.rb_01;
      RatingBar rb01 = ViewBindings.findChildViewById(rootView, id);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb_02;
      RatingBar rb02 = ViewBindings.findChildViewById(rootView, id);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.rb_03;
      RatingBar rb03 = ViewBindings.findChildViewById(rootView, id);
      if (rb03 == null) {
        break missingId;
      }

      id = R.id.rb_04;
      RatingBar rb04 = ViewBindings.findChildViewById(rootView, id);
      if (rb04 == null) {
        break missingId;
      }

      id = R.id.rb_05;
      RatingBar rb05 = ViewBindings.findChildViewById(rootView, id);
      if (rb05 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new LayoutGameRatingsBinding((ConstraintLayout) rootView, pb01, pb02, pb03, pb04, pb05,
          rb01, rb02, rb03, rb04, rb05);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message ends with id/pb_02 when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
