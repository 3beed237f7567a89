/*
 * Wraps the item_game_detail_five_picture layout, whose root is a CardView holding one image view.
 * inflate builds the tree and calls bind; bind looks up img_game_picture and throws, naming that
 * ID, if it is absent.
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

public final class ItemGameDetailFivePictureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgGamePicture;

  private ItemGameDetailFivePictureBinding(@NonNull CardView rootView,
      @NonNull ImageView imgGamePicture) {
    this.rootView = rootView;
    this.imgGamePicture = imgGamePicture;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no container to be resolved against.
   */
  @NonNull
  public static ItemGameDetailFivePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailFivePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_detail_five_picture, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailFivePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup, so a break always means img_game_picture is missing.
    missingId: {
      id = R.id.img_game_picture;
      ImageView imgGamePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgGamePicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemGameDetailFivePictureBinding((CardView) rootView, imgGamePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
