/*
 * Binds motion_blind_box_reverse: a RelativeLayout root with three ImageView children and a
 * MotionLayout, all located by id. The inflate overloads inflate the layout and call bind, which
 * checks img_reverse_01, 02, 03 and ml_blind_box_reverse in that order. bind throws naming the
 * first one that is absent. The MotionLayout is a descendant here, not the root, so getRoot and
 * mlBlindBoxReverse are different views.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class MotionBlindBoxReverseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgReverse01;

  @NonNull
  public final ImageView imgReverse02;

  @NonNull
  public final ImageView imgReverse03;

  /**
   * Typed MotionLayout. A view of another class under ml_blind_box_reverse makes bind fail with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MotionLayout mlBlindBoxReverse;

  private MotionBlindBoxReverseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgReverse01, @NonNull ImageView imgReverse02,
      @NonNull ImageView imgReverse03, @NonNull MotionLayout mlBlindBoxReverse) {
    this.rootView = rootView;
    this.imgReverse01 = imgReverse01;
    this.imgReverse02 = imgReverse02;
    this.imgReverse03 = imgReverse03;
    this.mlBlindBoxReverse = mlBlindBoxReverse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionBlindBoxReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionBlindBoxReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.motion_blind_box_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionBlindBoxReverseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return to the throw below. id was set just before that
    // lookup, so it identifies the view that was missing.
    missingId: {
      id = R.id.img_reverse_01;
      ImageView imgReverse01 = ViewBindings.findChildViewById(rootView, id);
      if (imgReverse01 == null) {
        break missingId;
      }

      id = R.id.img_reverse_02;
      ImageView imgReverse02 = ViewBindings.findChildViewById(rootView, id);
      if (imgReverse02 == null) {
        break missingId;
      }

      id = R.id.img_reverse_03;
      ImageView imgReverse03 = ViewBindings.findChildViewById(rootView, id);
      if (imgReverse03 == null) {
        break missingId;
      }

      id = R.id.ml_blind_box_reverse;
      MotionLayout mlBlindBoxReverse = ViewBindings.findChildViewById(rootView, id);
      if (mlBlindBoxReverse == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root runs last, after all four children have been found.
      return new MotionBlindBoxReverseBinding((RelativeLayout) rootView, imgReverse01, imgReverse02,
          imgReverse03, mlBlindBoxReverse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
