/*
 * Gives typed access to the activity_blind_box layout, a ConstraintLayout root holding a
 * BottomNavigationView and a FrameLayout. inflate creates the layout and hands its root to bind,
 * and bind may also be called on an existing root. bind looks up both children in order and
 * returns a holder only when both exist; otherwise it throws an exception naming the first missing
 * ID.
 */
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBlindBoxBinding implements ViewBinding {

  private ActivityBlindBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView btnnvBottom, @NonNull FrameLayout flMain) {
    this.rootView = rootView;
    this.btnnvBottom = btnnvBottom;
    this.flMain = flMain;
  }

  /**
   * Root
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView btnnvBottom;

  @NonNull
  public final FrameLayout flMain;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root equal to the
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blind_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlindBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if the navigation view is missing the break leaves its ID
    // in id and the frame layout is never searched.
    missingId: {
      id = R.id.btnnv_bottom;
      BottomNavigationView btnnvBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnnvBottom == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      return new ActivityBlindBoxBinding((ConstraintLayout) rootView, btnnvBottom, flMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
