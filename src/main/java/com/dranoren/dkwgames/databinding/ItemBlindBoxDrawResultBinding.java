/*
 * Binds the item_blind_box_draw_result layout to typed references: a ConstraintLayout root with a
 * background image, a goods image, two AppCompatTextView texts and four plain views. Both inflate
 * overloads end in bind, which looks up each child by ID in a fixed order and builds the binding
 * only when all eight exist. The public fields are final, so after construction callers read them
 * directly without further lookups.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemBlindBoxDrawResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  /**
   * Here the subhead is an AppCompatTextView as well, so code assigning this field must treat it
   * as that type rather than a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvGoodsSubhead;

  /**
   * view01 to view04 are plain View references; only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final View view04;

  private ItemBlindBoxDrawResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgGoods,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvGoodsSubhead,
      @NonNull View view01, @NonNull View view02, @NonNull View view03, @NonNull View view04) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgGoods = imgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSubhead = tvGoodsSubhead;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
    this.view04 = view04;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached with its layout_
    // attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the root is attached afterwards
    // by addView only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blind_box_draw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxDrawResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump to the error lines; id is set just
    // before each search, so it names the missing child when the break happens.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_subhead;
      AppCompatTextView tvGoodsSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubhead == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.view_03;
      View view03 = ViewBindings.findChildViewById(rootView, id);
      if (view03 == null) {
        break missingId;
      }

      id = R.id.view_04;
      View view04 = ViewBindings.findChildViewById(rootView, id);
      if (view04 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; another root type throws
      // ClassCastException instead.
      return new ItemBlindBoxDrawResultBinding((ConstraintLayout) rootView, imgBg, imgGoods,
          tvGoodsName, tvGoodsSubhead, view01, view02, view03, view04);
    }
    // Example: with img_bg present and img_goods missing, the break happens at the second lookup,
    // id is R.id.img_goods, and later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
