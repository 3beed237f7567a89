/*
 * Binds the loading layout, whose only bound child is the loading image. inflate builds the layout
 * and calls bind. bind either returns a binding holding that image or throws, naming its ID, when
 * the image is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  private LayoutLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLoading) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. That way the returned View is the layout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, reaching the code after this block always means img_loading was not
    // found.
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutLoadingBinding((ConstraintLayout) rootView, imgLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
