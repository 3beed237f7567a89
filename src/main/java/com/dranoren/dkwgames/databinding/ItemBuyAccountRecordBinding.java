/*
 * Gives typed access to the views of the item_buy_account_record layout, whose root is a
 * ConstraintLayout holding an icon card, an image, a stamp image, seven text views and a plain
 * view. The two inflate overloads inflate the layout and hand the root to bind; bind can also be
 * called directly on an existing root. bind searches for eleven ids in a fixed order and
 * constructs the holder only if each is present. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemBuyAccountRecordBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServer;

  /**
   * Declared as a plain View, so the lookup for v_line accepts a view of any class with that id.
   */
  @NonNull
  public final View vLine;

  /**
   * Reachable only from bind, which passes each view only after checking that its lookup returned
   * non-null.
   */
  private ItemBuyAccountRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGameIcon, @NonNull ImageView imgGameIcon, @NonNull ImageView ivStamp,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tvBuyTime,
      @NonNull TextView tvGameName, @NonNull TextView tvNickname, @NonNull TextView tvPrice,
      @NonNull TextView tvServer, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvGameIcon = cvGameIcon;
    this.imgGameIcon = imgGameIcon;
    this.ivStamp = ivStamp;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvBuyTime = tvBuyTime;
    this.tvGameName = tvGameName;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvServer = tvServer;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done separately below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_account_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyAccountRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_game_icon;
      // The order of these checks decides which id is reported: with both tv_01 and tv_server
      // absent, the message names tv_01, because it is checked earlier.
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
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

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.v_line;
      // The last of the eleven lookups; reaching the return below means every required view exists
      // under the root.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails with ClassCastException.
      return new ItemBuyAccountRecordBinding((ConstraintLayout) rootView, cvGameIcon, imgGameIcon,
          ivStamp, tv01, tv02, tvBuyTime, tvGameName, tvNickname, tvPrice, tvServer, vLine);
    }
    // id holds the id of the lookup that broke out of the block, and it is resolved to a name such
    // as package:id/v_line for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
