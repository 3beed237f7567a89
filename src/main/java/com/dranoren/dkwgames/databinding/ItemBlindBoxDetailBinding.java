/*
 * Binds the item_blind_box_detail layout to typed references: a ConstraintLayout root with a
 * background image, a goods image, name and subhead texts and four plain views. Both inflate
 * overloads end in bind, which finds every child by ID and passes them to the private constructor.
 * An instance therefore exists only once all eight children have been found, and callers read the
 * public final fields without further lookups.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemBlindBoxDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSubhead;

  /**
   * view01 to view04 are typed as plain View, so only View methods such as visibility or
   * background are usable on them without a cast.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final View view04;

  private ItemBlindBoxDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgGoods, @NonNull AppCompatTextView tvGoodsName,
      @NonNull TextView tvGoodsSubhead, @NonNull View view01, @NonNull View view02,
      @NonNull View view03, @NonNull View view04) {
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
  public static ItemBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params here,
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false lets the parent shape the root's layout
    // params while keeping attachment a separate step; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_blind_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on any break id names exactly the child that was
    // missing and the remaining lookups are skipped.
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
      TextView tvGoodsSubhead = ViewBindings.findChildViewById(rootView, id);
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

      // The root must itself be a ConstraintLayout; any other root type fails on this cast with
      // ClassCastException rather than the missing-view error.
      return new ItemBlindBoxDetailBinding((ConstraintLayout) rootView, imgBg, imgGoods,
          tvGoodsName, tvGoodsSubhead, view01, view02, view03, view04);
    }
    // Example: if img_bg and img_goods are found but tv_goods_name is absent, id stays at
    // R.id.tv_goods_name and the message ends with that resource's full name in
    // package:id/tv_goods_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
