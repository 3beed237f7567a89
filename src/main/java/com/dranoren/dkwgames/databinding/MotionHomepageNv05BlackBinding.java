/*
 * Binds the motion_homepage_nv_05_black layout to an object with one final field per view; the
 * layout's root is a MotionLayout holding two ImageViews and a CustomNvText. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child by id in a
 * fixed order, then either builds the object or throws naming the first id it could not find. bind
 * can also be called directly on a view inflated elsewhere.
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
import com.dranoren.dkwgames.view.CustomNvText;

public final class MotionHomepageNv05BlackBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView ivNv05;

  @NonNull
  public final ImageView ivUp05;

  /**
   * Same object as rootView, filled by the cast in bind rather than by a child lookup.
   */
  @NonNull
  public final MotionLayout mlNv05Black;

  @NonNull
  public final CustomNvText tvNv05;

  private MotionHomepageNv05BlackBinding(@NonNull MotionLayout rootView, @NonNull ImageView ivNv05,
      @NonNull ImageView ivUp05, @NonNull MotionLayout mlNv05Black,
      @NonNull CustomNvText tvNv05) {
    this.rootView = rootView;
    this.ivNv05 = ivNv05;
    this.ivUp05 = ivUp05;
    this.mlNv05Black = mlNv05Black;
    this.tvNv05 = tvNv05;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionHomepageNv05BlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionHomepageNv05BlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params and
    // bind receives the layout's own root. Attaching is then done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.motion_homepage_nv_05_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionHomepageNv05BlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_nv_05;
      ImageView ivNv05 = ViewBindings.findChildViewById(rootView, id);
      if (ivNv05 == null) {
        break missingId;
      }

      id = R.id.iv_up_05;
      ImageView ivUp05 = ViewBindings.findChildViewById(rootView, id);
      if (ivUp05 == null) {
        break missingId;
      }

      // This cast runs before the tv_nv_05 lookup, so a root that is not a MotionLayout throws
      // ClassCastException even when that text view is also missing.
      MotionLayout mlNv05Black = (MotionLayout) rootView;

      id = R.id.tv_nv_05;
      CustomNvText tvNv05 = ViewBindings.findChildViewById(rootView, id);
      if (tvNv05 == null) {
        break missingId;
      }

      return new MotionHomepageNv05BlackBinding((MotionLayout) rootView, ivNv05, ivUp05,
          mlNv05Black, tvNv05);
    }
    // For example "com.dranoren.dkwgames:id/tv_nv_05" when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
