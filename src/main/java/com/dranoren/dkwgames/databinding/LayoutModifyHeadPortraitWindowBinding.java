/*
 * Binds layout_modify_head_portrait_window: a LinearLayout root with a title ConstraintLayout and
 * three TextViews. Either inflate overload passes the inflated root to bind. bind looks up the
 * four children in a fixed order and returns the binding only when all four exist. Otherwise it
 * throws an error naming the first id it could not find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutModifyHeadPortraitWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvGotoPhotoAlbum;

  @NonNull
  public final TextView tvPhotograph;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor: instances come only through bind, which guarantees that each argument is
   * non-null.
   */
  private LayoutModifyHeadPortraitWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvGotoPhotoAlbum,
      @NonNull TextView tvPhotograph, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvGotoPhotoAlbum = tvGotoPhotoAlbum;
    this.tvPhotograph = tvPhotograph;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyHeadPortraitWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyHeadPortraitWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the layout params, because attaching is done by the following
    // addView. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_modify_head_portrait_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyHeadPortraitWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if cl_title and tv_title are both absent, the
      // error names cl_title, since that lookup runs first.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tv_goto_photo_album;
      TextView tvGotoPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotograph == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root happens only here, after the four lookups. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new LayoutModifyHeadPortraitWindowBinding((LinearLayout) rootView, clTitle,
          tvGotoPhotoAlbum, tvPhotograph, tvTitle);
    }
    // With the block left early, id holds the failed lookup's id, which getResourceName converts
    // to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
