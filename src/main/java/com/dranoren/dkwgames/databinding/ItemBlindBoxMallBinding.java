/*
 * Binds the views of the item_blind_box_mall layout, whose root is a CardView, to typed public
 * fields. Both inflate methods build the view tree and pass its root to bind. bind looks up seven
 * child ids in a fixed order and calls the private constructor only when every lookup succeeds, so
 * each field of a returned binding is non-null. If any id is absent, bind throws with that id's
 * name instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemBlindBoxMallBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final View vTop;

  private ItemBlindBoxMallBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivGoods, @NonNull RelativeLayout rlIcon, @NonNull TextView tvExchange,
      @NonNull AppCompatTextView tvGoodsName, @NonNull TextView tvReserve, @NonNull View vTop) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivGoods = ivGoods;
    this.rlIcon = rlIcon;
    this.tvExchange = tvExchange;
    this.tvGoodsName = tvGoodsName;
    this.tvReserve = tvReserve;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxMallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach true returns the parent rather than the
    // item root that bind needs. A given parent still supplies the root's layout params. Attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_blind_box_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxMallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's CardView root; any other view type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new ItemBlindBoxMallBinding((CardView) rootView, clTop, ivGoods, rlIcon, tvExchange,
          tvGoodsName, tvReserve, vTop);
    }
    // Reports the id as a resource name such as package:id/iv_goods rather than as a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
