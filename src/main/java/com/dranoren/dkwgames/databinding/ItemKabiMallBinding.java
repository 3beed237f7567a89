/*
 * Maps the item_kabi_mall layout onto typed fields. The layout is a CardView root containing two
 * ConstraintLayouts, an ImageView, three TextViews and an AppCompatTextView. Creation goes through
 * inflate or directly through bind, and both reach the same id checks. These run in declaration
 * order and stop at the first missing view, which becomes the subject of a NullPointerException.
 * When every check passes, the private constructor stores the views and getRoot returns the card.
 * The lookups search only under the given root, so the cl_bottom id also used in the
 * subscribe-game item resolves separately in each layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemKabiMallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvFollowGame;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that class or a subclass. A
   * plain TextView there would fail with ClassCastException during bind.
   */
  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvReserve;

  private ItemKabiMallBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivGoods,
      @NonNull TextView tvFollowGame, @NonNull AppCompatTextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvReserve) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivGoods = ivGoods;
    this.tvFollowGame = tvFollowGame;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvReserve = tvReserve;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKabiMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKabiMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added to parent only if attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_kabi_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKabiMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    // Each id is recorded before its lookup. If cl_bottom, cl_top and iv_goods are found but
    // tv_follow_game is not, the block exits with id equal to R.id.tv_follow_game.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_follow_game;
      TextView tvFollowGame = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowGame == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root must be a CardView for this cast, otherwise
      // ClassCastException is thrown here.
      return new ItemKabiMallBinding((CardView) rootView, clBottom, clTop, ivGoods, tvFollowGame,
          tvGoodsName, tvGoodsPrice, tvReserve);
    }
    // The numeric id from the failed step is turned into its resource name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
