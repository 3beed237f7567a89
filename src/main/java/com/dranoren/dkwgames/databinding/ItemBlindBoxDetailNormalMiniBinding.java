/*
 * Binds the item_blind_box_detail_normal_mini layout to typed fields: a CardView root holding a
 * goods image, an icon RelativeLayout and name and subhead texts. Callers inflate through either
 * overload or pass an existing tree to bind; each path ends in bind, which finds all four children
 * by ID. Only when every lookup succeeds does the private constructor store them, so each public
 * field is non-null afterwards.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemBlindBoxDetailNormalMiniBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSubhead;

  private ItemBlindBoxDetailNormalMiniBinding(@NonNull CardView rootView,
      @NonNull ImageView imgGoods, @NonNull RelativeLayout rlIcon, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSubhead) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.rlIcon = rlIcon;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSubhead = tvGoodsSubhead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxDetailNormalMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root stays detached and its layout_ attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxDetailNormalMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that attaching happens only through addView below;
    // passing true for attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_blind_box_detail_normal_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxDetailNormalMiniBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error lines; id is
    // reassigned before each lookup, so it always holds the ID that failed.
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_subhead;
      TextView tvGoodsSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubhead == null) {
        break missingId;
      }

      // The cast requires the root view to be a CardView; any other type throws ClassCastException
      // here.
      return new ItemBlindBoxDetailNormalMiniBinding((CardView) rootView, imgGoods, rlIcon,
          tvGoodsName, tvGoodsSubhead);
    }
    // Example: if all lookups pass except tv_goods_subhead, id is R.id.tv_goods_subhead and the
    // NullPointerException message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
