/*
 * Binds the item_blind_box_detail_normal layout, whose root is a CardView, to a goods image, an
 * icon RelativeLayout and name and subhead texts. Both inflate overloads funnel into bind, which
 * requires all four children before the private constructor stores them. After that, every public
 * field is final and set, so callers use the views directly.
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

public final class ItemBlindBoxDetailNormalBinding implements ViewBinding {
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

  private ItemBlindBoxDetailNormalBinding(@NonNull CardView rootView, @NonNull ImageView imgGoods,
      @NonNull RelativeLayout rlIcon, @NonNull TextView tvGoodsName,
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
  public static ItemBlindBoxDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params from a container, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built; attaching is done by addView below,
    // and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_blind_box_detail_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxDetailNormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order img_goods, rl_icon, tv_goods_name, tv_goods_subhead; the
    // first one not found breaks out with id still holding its ID.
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

      // A root that is not a CardView fails on this cast with ClassCastException, not with the
      // missing-view message.
      return new ItemBlindBoxDetailNormalBinding((CardView) rootView, imgGoods, rlIcon,
          tvGoodsName, tvGoodsSubhead);
    }
    // Example: with img_goods present but rl_icon absent, id is R.id.rl_icon and the message
    // reports that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
