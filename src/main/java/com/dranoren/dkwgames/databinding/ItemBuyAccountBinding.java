/*
 * Holds typed references to the views of the item_buy_account layout: a LinearLayout root, a buy
 * button, a constraint layout, an image card with an icon, and five text views. Both inflate
 * overloads end in bind, and bind can also be called on a view that was inflated elsewhere. bind
 * looks up all nine required children by id and builds the holder only when every one is found.
 * The first view it cannot find ends the call with an exception that names that id, and the
 * returned object keeps nothing beyond these final references.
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

public final class ItemBuyAccountBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot, so a caller can place the whole item in a list or
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView imgBusinessGameIcon;

  @NonNull
  public final TextView tvAccountNick;

  @NonNull
  public final TextView tvAccountServer;

  @NonNull
  public final TextView tvBusinessTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRechargeAccount;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found under the same root.
   */
  private ItemBuyAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull ConstraintLayout clItem, @NonNull CardView cvImg,
      @NonNull ImageView imgBusinessGameIcon, @NonNull TextView tvAccountNick,
      @NonNull TextView tvAccountServer, @NonNull TextView tvBusinessTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvRechargeAccount) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.clItem = clItem;
    this.cvImg = cvImg;
    this.imgBusinessGameIcon = imgBusinessGameIcon;
    this.tvAccountNick = tvAccountNick;
    this.tvAccountServer = tvAccountServer;
    this.tvBusinessTitle = tvBusinessTitle;
    this.tvPrice = tvPrice;
    this.tvRechargeAccount = tvRechargeAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, so parent only supplies layout params and
    // the addView below does the attaching; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_buy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root itself, not on parent, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemBuyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_buy;
      // Lookups run in this order, so if btn_buy and tv_price are both absent, the exception
      // reports btn_buy.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.img_business_game_icon;
      ImageView imgBusinessGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_account_nick;
      TextView tvAccountNick = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNick == null) {
        break missingId;
      }

      id = R.id.tv_account_server;
      TextView tvAccountServer = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountServer == null) {
        break missingId;
      }

      id = R.id.tv_business_title;
      TextView tvBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge_account;
      TextView tvRechargeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAccount == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine lookups succeed, so a root of another
      // type fails here with ClassCastException rather than the missing-view exception.
      return new ItemBuyAccountBinding((LinearLayout) rootView, btnBuy, clItem, cvImg,
          imgBusinessGameIcon, tvAccountNick, tvAccountServer, tvBusinessTitle, tvPrice,
          tvRechargeAccount);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into the
    // package:id/entry form; a missing tv_price gives a message ending in :id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
