/*
 * Binds the picture-window layout, whose root is a LinearLayout holding a banner and an image.
 * inflate builds the layout and calls bind. bind looks up banner and then img_show, and throws
 * naming the first one missing. The ll field is filled from the root rather than from a lookup.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.youth.banner.Banner;

public final class LayoutLookPictureWindowBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a LinearLayout, so bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgShow;

  /**
   * Refers to the same object as getRoot, because bind fills it from rootView.
   */
  @NonNull
  public final LinearLayout ll;

  private LayoutLookPictureWindowBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgShow, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgShow = imgShow;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLookPictureWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLookPictureWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so bind receives the layout root. A true
    // attachToParent there requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_look_picture_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLookPictureWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_show;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up, so this step cannot fail a lookup or
      // change id. Only a root of the wrong type stops it, with a ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      // rootView is passed both as the root and as ll.
      return new LayoutLookPictureWindowBinding((LinearLayout) rootView, banner, imgShow, ll);
    }
    // id still holds banner or img_show, whichever lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
