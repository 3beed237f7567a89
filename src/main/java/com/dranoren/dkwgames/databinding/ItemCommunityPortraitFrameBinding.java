/*
 * Holds references to the item_community_portrait_frame layout: three ImageViews (imgName,
 * imgPortraitFrame and imgState) under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind, which resolves the three views by ID in that order. The first one missing ends
 * binding with a NullPointerException naming its ID.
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

public final class ItemCommunityPortraitFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgPortraitFrame;

  @NonNull
  public final ImageView imgState;

  private ItemCommunityPortraitFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgName, @NonNull ImageView imgPortraitFrame,
      @NonNull ImageView imgState) {
    this.rootView = rootView;
    this.imgName = imgName;
    this.imgPortraitFrame = imgPortraitFrame;
    this.imgState = imgState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPortraitFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPortraitFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_portrait_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPortraitFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the ID being searched for. If img_portrait_frame is missing, the break
    // happens with id at R.id.img_portrait_frame, and img_state is never looked up.
    missingId: {
      id = R.id.img_name;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.img_portrait_frame;
      ImageView imgPortraitFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitFrame == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemCommunityPortraitFrameBinding((ConstraintLayout) rootView, imgName,
          imgPortraitFrame, imgState);
    }
    // The resource name gives a readable package:id/entry form of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
