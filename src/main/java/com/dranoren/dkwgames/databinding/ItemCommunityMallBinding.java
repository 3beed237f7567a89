/*
 * Holds typed references to the twelve child views of the item_community_mall layout, with its
 * CardView root kept privately. inflate loads the layout and calls bind. bind resolves each id in
 * a fixed order, assigning each result to its declared type, and throws with the resource name of
 * the first missing view. Because each field is final and set only by the private constructor that
 * bind calls, a caller either gets a binding with every view present or an exception.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemCommunityMallBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a CardView, the type bind casts the root to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llLimited;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvExchange;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with this id in the layout
   * must be that class or a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvLimitedH;

  @NonNull
  public final TextView tvLimitedM;

  @NonNull
  public final TextView tvLimitedS;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final View vTop;

  /**
   * Only bind calls this, after all twelve lookups succeed, so no argument is null.
   */
  private ItemCommunityMallBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llLimited, @NonNull RelativeLayout rlIcon,
      @NonNull TextView tvExchange, @NonNull AppCompatTextView tvGoodsName,
      @NonNull TextView tvInventory, @NonNull TextView tvLimitedH, @NonNull TextView tvLimitedM,
      @NonNull TextView tvLimitedS, @NonNull TextView tvReserve, @NonNull View vTop) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivGoods = ivGoods;
    this.llLimited = llLimited;
    this.rlIcon = rlIcon;
    this.tvExchange = tvExchange;
    this.tvGoodsName = tvGoodsName;
    this.tvInventory = tvInventory;
    this.tvLimitedH = tvLimitedH;
    this.tvLimitedM = tvLimitedM;
    this.tvLimitedS = tvLimitedS;
    this.tvReserve = tvReserve;
    this.vTop = vTop;
  }

  /**
   * The return type is CardView, so callers can use CardView methods on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater builds no layout params for the root and the caller must give
   * it params when adding it.
   */
  @NonNull
  public static ItemCommunityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; the parent only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_community_mall, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id before searching, so a null result breaks out with id naming the
    // missing view, and the views after it are not searched. For example, if tv_inventory is
    // absent, the lookups for tv_limited_h through v_top never run and the message names
    // tv_inventory.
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

      id = R.id.ll_limited;
      LinearLayout llLimited = ViewBindings.findChildViewById(rootView, id);
      if (llLimited == null) {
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
      // The lookup result is cast to AppCompatTextView on assignment, so a plain TextView with
      // this id fails here with ClassCastException rather than at a later use.
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_limited_h;
      TextView tvLimitedH = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedH == null) {
        break missingId;
      }

      id = R.id.tv_limited_m;
      TextView tvLimitedM = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedM == null) {
        break missingId;
      }

      id = R.id.tv_limited_s;
      TextView tvLimitedS = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedS == null) {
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

      // The cast throws ClassCastException if the root element of the layout is not a CardView.
      return new ItemCommunityMallBinding((CardView) rootView, clTop, ivGoods, llLimited, rlIcon,
          tvExchange, tvGoodsName, tvInventory, tvLimitedH, tvLimitedM, tvLimitedS, tvReserve,
          vTop);
    }
    // getResourceName gives the package:type/name form of the missing id for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
