/*
 * Binds the item_submit_circle_post_picture_74dp layout, exposing its post picture and delete
 * picture ImageViews under a ConstraintLayout root. inflate creates the views, and bind checks
 * that both required children are present before building the binding.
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

public final class ItemSubmitCirclePostPicture74dpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDeletePicture;

  @NonNull
  public final ImageView imgPostPicture;

  /**
   * Private, so bind is the only caller, and it supplies views already confirmed non-null.
   */
  private ItemSubmitCirclePostPicture74dpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDeletePicture, @NonNull ImageView imgPostPicture) {
    this.rootView = rootView;
    this.imgDeletePicture = imgDeletePicture;
    this.imgPostPicture = imgPostPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitCirclePostPicture74dpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitCirclePostPicture74dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_submit_circle_post_picture_74dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitCirclePostPicture74dpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups go delete picture first, then post picture, and the first one that returns null
    // decides which id the exception reports.
    missingId: {
      id = R.id.img_delete_picture;
      ImageView imgDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletePicture == null) {
        break missingId;
      }

      id = R.id.img_post_picture;
      ImageView imgPostPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPostPicture == null) {
        break missingId;
      }

      // Only reached when both views were found; a root that is not a ConstraintLayout makes this
      // cast throw.
      return new ItemSubmitCirclePostPicture74dpBinding((ConstraintLayout) rootView,
          imgDeletePicture, imgPostPicture);
    }
    // Resolves the failed id into a resource name, so the NullPointerException message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
