/*
 * Binds an inflated item_sell_sub_account layout rooted at a ConstraintLayout. It holds references
 * to a nested ConstraintLayout, a CardView, two image views, a LinearLayout, a RecyclerView and
 * three text views. The root itself is exposed twice, through getRoot() and through clSub. Both
 * inflate overloads build the tree and hand it to bind. bind resolves those nine children in
 * declaration order and constructs the immutable binding, or throws with the first missing id's
 * name.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemSellSubAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView imgOpenSubs;

  @NonNull
  public final ImageView imgSellGameIcon;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView rvSubs;

  @NonNull
  public final TextView tvGameSubsText;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvSellGameName;

  private ItemSellSubAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clSub, @NonNull CardView cvGameIcon,
      @NonNull ImageView imgOpenSubs, @NonNull ImageView imgSellGameIcon,
      @NonNull LinearLayout llNull, @NonNull RecyclerView rvSubs, @NonNull TextView tvGameSubsText,
      @NonNull TextView tvNull, @NonNull TextView tvSellGameName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clSub = clSub;
    this.cvGameIcon = cvGameIcon;
    this.imgOpenSubs = imgOpenSubs;
    this.imgSellGameIcon = imgSellGameIcon;
    this.llNull = llNull;
    this.rvSubs = rvSubs;
    this.tvGameSubsText = tvGameSubsText;
    this.tvNull = tvNull;
    this.tvSellGameName = tvSellGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent supplies only layout parameters, then attaches when requested.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_sell_sub_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellSubAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      // clSub is the root view cast rather than looked up, so clSub and getRoot() are the same
      // object. id keeps cl_item's value here, and the next line overwrites it before any further
      // break.
      ConstraintLayout clSub = (ConstraintLayout) rootView;

      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      id = R.id.img_open_subs;
      ImageView imgOpenSubs = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenSubs == null) {
        break missingId;
      }

      id = R.id.img_sell_game_icon;
      ImageView imgSellGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSellGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.rv_subs;
      // Only the reference is taken. Nothing here sets an adapter or layout manager on rvSubs, so
      // that setup stays with the caller.
      RecyclerView rvSubs = ViewBindings.findChildViewById(rootView, id);
      if (rvSubs == null) {
        break missingId;
      }

      id = R.id.tv_game_subs_text;
      TextView tvGameSubsText = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSubsText == null) {
        break missingId;
      }

      // For example, if tv_null were absent, the seven earlier lookups succeed and this check
      // breaks with id holding tv_null. tv_sell_game_name is then never searched.
      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_sell_game_name;
      TextView tvSellGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellGameName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, and the same root fills both rootView and
      // clSub. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSellSubAccountBinding((ConstraintLayout) rootView, clItem, clSub, cvGameIcon,
          imgOpenSubs, imgSellGameIcon, llNull, rvSubs, tvGameSubsText, tvNull, tvSellGameName);
    }
    // The numeric id is turned into its package-qualified resource name, so the message identifies
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
