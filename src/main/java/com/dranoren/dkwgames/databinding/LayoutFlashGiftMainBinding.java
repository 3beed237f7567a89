/*
 * Binds the flash-gift layout to an object holding two images, a time TextView and the root
 * LinearLayout. Callers get it through inflate or bind. bind looks up three children by id. The
 * fourth field is the root itself, which bind takes by casting instead of by an id lookup.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutFlashGiftMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlashGiftClose;

  @NonNull
  public final ImageView imgFlashGiftImg;

  /**
   * Refers to the same object as the one getRoot returns.
   */
  @NonNull
  public final LinearLayout llFlashGift;

  @NonNull
  public final TextView tvFlashGiftTime;

  /**
   * Private, so only bind creates instances, with llFlashGift receiving the same view as rootView.
   */
  private LayoutFlashGiftMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFlashGiftClose, @NonNull ImageView imgFlashGiftImg,
      @NonNull LinearLayout llFlashGift, @NonNull TextView tvFlashGiftTime) {
    this.rootView = rootView;
    this.imgFlashGiftClose = imgFlashGiftClose;
    this.imgFlashGiftImg = imgFlashGiftImg;
    this.llFlashGift = llFlashGift;
    this.tvFlashGiftTime = tvFlashGiftTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashGiftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlashGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params. A true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_flash_gift_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlashGiftMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if img_flash_gift_img is missing, the second break leaves id at
    // R.id.img_flash_gift_img, and that name ends up in the exception message.
    missingId: {
      id = R.id.img_flash_gift_close;
      ImageView imgFlashGiftClose = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashGiftClose == null) {
        break missingId;
      }

      id = R.id.img_flash_gift_img;
      ImageView imgFlashGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashGiftImg == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by a lookup, so this step never breaks out.
      // Because id is not changed here, a failure at the next lookup reports tv_flash_gift_time.
      LinearLayout llFlashGift = (LinearLayout) rootView;

      id = R.id.tv_flash_gift_time;
      TextView tvFlashGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashGiftTime == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so both fields hold one object. A root that is
      // not a LinearLayout already throws ClassCastException at the earlier cast.
      return new LayoutFlashGiftMainBinding((LinearLayout) rootView, imgFlashGiftClose,
          imgFlashGiftImg, llFlashGift, tvFlashGiftTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
