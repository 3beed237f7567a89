/*
 * Binds the item_my_gifts_first layout, a ConstraintLayout root with a copy button, a gift icon in
 * a card, an open image and five text views. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and call bind. bind finds the nine required children in
 * declaration order and passes them with the root to the private constructor. A missing child ends
 * bind with a NullPointerException naming its resource, and no binding is returned.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemMyGiftsFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final CardView cvGiftIcon;

  @NonNull
  public final ImageView imgGiftIcon;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvGiftCDKEY;

  @NonNull
  public final TextView tvGiftGetTime;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Private, so every instance is built by bind with all nine views already checked for null.
   */
  private ItemMyGiftsFirstBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCopy,
      @NonNull CardView cvGiftIcon, @NonNull ImageView imgGiftIcon, @NonNull ImageView imgOpen,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tvGiftCDKEY,
      @NonNull TextView tvGiftGetTime, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.cvGiftIcon = cvGiftIcon;
    this.imgGiftIcon = imgGiftIcon;
    this.imgOpen = imgOpen;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvGiftCDKEY = tvGiftCDKEY;
    this.tvGiftGetTime = tvGiftGetTime;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftsFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not attach; when attachToParent is true the root
    // is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_gifts_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftsFirstBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means the break leaves it on the view that was not found. For
    // example, a layout lacking tv_02 and tv_gift_name reports tv_02, since lookups stop at the
    // first miss.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.cv_gift_icon;
      CardView cvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGiftIcon == null) {
        break missingId;
      }

      id = R.id.img_gift_icon;
      ImageView imgGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftIcon == null) {
        break missingId;
      }

      id = R.id.img_open;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_gift_CDKEY;
      TextView tvGiftCDKEY = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCDKEY == null) {
        break missingId;
      }

      id = R.id.tv_gift_get_time;
      TextView tvGiftGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGetTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Reached only with all nine children found; the cast of the root to ConstraintLayout fails
      // with ClassCastException for any other root type.
      return new ItemMyGiftsFirstBinding((ConstraintLayout) rootView, btnCopy, cvGiftIcon,
          imgGiftIcon, imgOpen, tv01, tv02, tvGiftCDKEY, tvGiftGetTime, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
