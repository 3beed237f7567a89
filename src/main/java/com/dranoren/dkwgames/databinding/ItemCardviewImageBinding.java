/*
 * Binds the item_cardview_image layout, whose root is itself a CardView, to a holder exposing that
 * card and a single image view. inflate produces the root and calls bind, and bind checks for the
 * image child before constructing the holder.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCardviewImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView image;

  private ItemCardviewImageBinding(@NonNull CardView rootView, @NonNull CardView cv,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cv = cv;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, the non-null
    // parent receives it through addView.
    View root = inflater.inflate(R.layout.item_cardview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewImageBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException before the image is searched for.
    CardView cv = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.image;
      // The only required child; if it is absent, the code below reports its resource name as
      // package:id/image.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemCardviewImageBinding((CardView) rootView, cv, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
