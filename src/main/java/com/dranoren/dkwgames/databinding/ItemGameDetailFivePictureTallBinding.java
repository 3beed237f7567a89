/*
 * Wraps the item_game_detail_five_picture_tall layout, whose root is a LinearLayout containing a
 * CardView and an image view. inflate creates the tree and hands it to bind; bind looks up both
 * children by ID, in order, and either builds the holder or throws naming the first ID it could
 * not find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemGameDetailFivePictureTallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final ImageView imgGamePicture;

  private ItemGameDetailFivePictureTallBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cv1, @NonNull ImageView imgGamePicture) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.imgGamePicture = imgGamePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout params on the root are not resolved against a container.
   */
  @NonNull
  public static ItemGameDetailFivePictureTallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailFivePictureTallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; the explicit add below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_game_detail_five_picture_tall, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailFivePictureTallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if cv_1 is found but img_game_picture is not, id holds
    // img_game_picture when the exception is built.
    missingId: {
      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.img_game_picture;
      ImageView imgGamePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgGamePicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemGameDetailFivePictureTallBinding((LinearLayout) rootView, cv1, imgGamePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
