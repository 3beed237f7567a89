/*
 * Binds the motion_spinner_indicator_white layout, a MotionLayout root with one ImageView, to an
 * object holding that image and the root. bind looks up the image by id and throws naming it if it
 * is absent. Otherwise bind uses the root for both the private root field and the public
 * MotionLayout field; the inflate overloads only inflate the layout and defer to bind.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class MotionSpinnerIndicatorWhiteBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView imgType;

  /**
   * Refers to the same object that getRoot returns, so changes made through either one reach a
   * single MotionLayout.
   */
  @NonNull
  public final MotionLayout mlIndicatorChange;

  private MotionSpinnerIndicatorWhiteBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView imgType, @NonNull MotionLayout mlIndicatorChange) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.mlIndicatorChange = mlIndicatorChange;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionSpinnerIndicatorWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionSpinnerIndicatorWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.motion_spinner_indicator_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionSpinnerIndicatorWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // Cast without a lookup, so a root of another type fails here with ClassCastException, after
      // img_type has already been found.
      MotionLayout mlIndicatorChange = (MotionLayout) rootView;

      return new MotionSpinnerIndicatorWhiteBinding((MotionLayout) rootView, imgType,
          mlIndicatorChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
