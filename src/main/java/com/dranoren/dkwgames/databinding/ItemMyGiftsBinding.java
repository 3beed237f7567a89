/*
 * Binds the item_my_gifts layout, whose root is a ConstraintLayout holding a copy button, a gift
 * icon inside a card, an open image, a content row and eleven text views. Both inflate overloads
 * end in bind, which looks up each required child in declaration order and builds the binding only
 * when all sixteen are found. The first null lookup ends the search and throws a
 * NullPointerException whose message gives the resource name of that id. The fields are final and
 * set only by the private constructor.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemMyGiftsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; it is the view passed to bind, not one found by
   * lookup.
   */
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
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvDeleteRecord;

  @NonNull
  public final TextView tvGiftCDKEY;

  @NonNull
  public final TextView tvGiftDetail;

  @NonNull
  public final TextView tvGiftGetTime;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvNull;

  /**
   * Private: instances come only from bind, after every child has been found.
   */
  private ItemMyGiftsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCopy,
      @NonNull CardView cvGiftIcon, @NonNull ImageView imgGiftIcon, @NonNull ImageView imgOpen,
      @NonNull LinearLayout llContent, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tvDeleteRecord,
      @NonNull TextView tvGiftCDKEY, @NonNull TextView tvGiftDetail, @NonNull TextView tvGiftGetTime,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftTime, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.cvGiftIcon = cvGiftIcon;
    this.imgGiftIcon = imgGiftIcon;
    this.imgOpen = imgOpen;
    this.llContent = llContent;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvGiftCDKEY = tvGiftCDKEY;
    this.tvGiftDetail = tvGiftDetail;
    this.tvGiftGetTime = tvGiftGetTime;
    this.tvGiftName = tvGiftName;
    this.tvGiftTime = tvGiftTime;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, is done separately
    // with addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a jump to the throw below. Because id is
    // assigned before each lookup, it still holds the failing id after the break: if btn_copy is
    // present but cv_gift_icon is not, the message names cv_gift_icon and the remaining fourteen
    // lookups are skipped.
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

      id = R.id.ll_content;
      // The LinearLayout type is inferred from the local variable, so a view with this id of
      // another class fails here with ClassCastException rather than being reported as missing.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_delete_record;
      TextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecord == null) {
        break missingId;
      }

      id = R.id.tv_gift_CDKEY;
      TextView tvGiftCDKEY = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCDKEY == null) {
        break missingId;
      }

      id = R.id.tv_gift_detail;
      TextView tvGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetail == null) {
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

      id = R.id.tv_gift_time;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type passes the lookups and then fails with ClassCastException.
      return new ItemMyGiftsBinding((ConstraintLayout) rootView, btnCopy, cvGiftIcon, imgGiftIcon,
          imgOpen, llContent, tv01, tv02, tv03, tv04, tvDeleteRecord, tvGiftCDKEY, tvGiftDetail,
          tvGiftGetTime, tvGiftName, tvGiftTime, tvNull);
    }
    // Resolves the failing id to a name such as "com.dranoren.dkwgames:id/tv_null" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
