/*
 * Inflates or binds the dkw_layout_float layout, whose root is a RelativeLayout, and holds an
 * ImageView and two plain Views found inside it. The inflate overloads both end in bind. bind
 * looks up img_float, news_view_left and news_view_right in order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DkwLayoutFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFloat;

  /**
   * Declared as View, so any view type with id news_view_left satisfies bind.
   */
  @NonNull
  public final View newsViewLeft;

  @NonNull
  public final View newsViewRight;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private DkwLayoutFloatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFloat,
      @NonNull View newsViewLeft, @NonNull View newsViewRight) {
    this.rootView = rootView;
    this.imgFloat = imgFloat;
    this.newsViewLeft = newsViewLeft;
    this.newsViewRight = newsViewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkwLayoutFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkwLayoutFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; addView then attaches, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dkw_layout_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkwLayoutFloatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought, so a missing news_view_right breaks at the third check with
    // id = R.id.news_view_right.
    missingId: {
      id = R.id.img_float;
      ImageView imgFloat = ViewBindings.findChildViewById(rootView, id);
      if (imgFloat == null) {
        break missingId;
      }

      id = R.id.news_view_left;
      View newsViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (newsViewLeft == null) {
        break missingId;
      }

      id = R.id.news_view_right;
      View newsViewRight = ViewBindings.findChildViewById(rootView, id);
      if (newsViewRight == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new DkwLayoutFloatBinding((RelativeLayout) rootView, imgFloat, newsViewLeft,
          newsViewRight);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
