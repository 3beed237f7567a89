/*
 * Gives typed access to the views of R.layout.item_gdt_gift, whose outer view is a LinearLayout.
 * inflate creates the tree and passes it to bind; bind can also be called on an existing root.
 * bind finds the children by id in a fixed order, takes the root itself as llItem without a
 * lookup, and hands everything to the private constructor. If a required child is missing, bind
 * throws a NullPointerException naming its id rather than returning an incomplete binding.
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

public final class ItemGdtGiftBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the tree; the same object is also stored in llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDrawGift;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvGiftIcon;

  @NonNull
  public final ImageView imgGiftIcon;

  @NonNull
  public final ImageView imgNodataPic;

  /**
   * Holds the same object as rootView, because bind takes the root directly instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final TextView tvGiftDetail;

  @NonNull
  public final TextView tvGiftLimit;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNodataHint;

  @NonNull
  public final TextView tvNull;

  /**
   * Private; bind is the only caller and supplies arguments that have all been null-checked,
   * except llItem, which is the root cast.
   */
  private ItemGdtGiftBinding(@NonNull LinearLayout rootView, @NonNull Button btnDrawGift,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvGiftIcon,
      @NonNull ImageView imgGiftIcon, @NonNull ImageView imgNodataPic, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llNull, @NonNull TextView tvGiftDetail, @NonNull TextView tvGiftLimit,
      @NonNull TextView tvGiftName, @NonNull TextView tvNodataHint, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.btnDrawGift = btnDrawGift;
    this.clContent = clContent;
    this.cvGiftIcon = cvGiftIcon;
    this.imgGiftIcon = imgGiftIcon;
    this.imgNodataPic = imgNodataPic;
    this.llItem = llItem;
    this.llNull = llNull;
    this.tvGiftDetail = tvGiftDetail;
    this.tvGiftLimit = tvGiftLimit;
    this.tvGiftName = tvGiftName;
    this.tvNodataHint = tvNodataHint;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdtGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here; the parent only informs the LayoutParams, and adding happens
    // below when requested.
    View root = inflater.inflate(R.layout.item_gdt_gift, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdtGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks out on null, so the first missing view in
    // this order is the one reported.
    missingId: {
      id = R.id.btn_draw_gift;
      Button btnDrawGift = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawGift == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.img_nodata_pic;
      ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
      if (imgNodataPic == null) {
        break missingId;
      }

      // The root itself is the ll_item view, and findChildViewById only searches below the root,
      // so that lookup would not find it; the root is cast instead. This step sets no id, so if
      // ll_null is missing next, the message names ll_null.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.tv_gift_detail;
      TextView tvGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetail == null) {
        break missingId;
      }

      id = R.id.tv_gift_limit;
      TextView tvGiftLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLimit == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_nodata_hint;
      TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataHint == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llItem; the cast throws ClassCastException if
      // the layout's outer view is not a LinearLayout.
      return new ItemGdtGiftBinding((LinearLayout) rootView, btnDrawGift, clContent, cvGiftIcon,
          imgGiftIcon, imgNodataPic, llItem, llNull, tvGiftDetail, tvGiftLimit, tvGiftName,
          tvNodataHint, tvNull);
    }
    // Resolves the failing id to its package:type/entry name so the exception message names the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
