/*
 * Binds the activity_blind_box_send layout: a LinearLayout root with a button, a RecyclerView,
 * text views and two included sub-layouts. inflate creates the layout and passes its root to bind,
 * which finds each required view by ID. For the two includes, bind finds the include's root view
 * and wraps it in that layout's own binding class, ItemReceiveAddressBinding or
 * LayoutReturnTitleBinding. Callers reach the included layouts' children through these nested
 * bindings rather than directly. Any missing ID ends bind with a NullPointerException naming it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityBlindBoxSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitOrder;

  /**
   * Holds a binding object, not a View; the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final ItemReceiveAddressBinding includeAddress;

  @NonNull
  public final LayoutReturnTitleBinding includeReturn;

  @NonNull
  public final LinearLayout llCheckOutGold;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvChooseCountGold;

  @NonNull
  public final TextView tvExpressMoney;

  @NonNull
  public final TextView tvRuneCountGold;

  /**
   * Called only from bind, after every lookup and both nested bind calls have completed.
   */
  private ActivityBlindBoxSendBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitOrder, @NonNull ItemReceiveAddressBinding includeAddress,
      @NonNull LayoutReturnTitleBinding includeReturn, @NonNull LinearLayout llCheckOutGold,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rv,
      @NonNull TextView tvChooseCountGold, @NonNull TextView tvExpressMoney,
      @NonNull TextView tvRuneCountGold) {
    this.rootView = rootView;
    this.btnSubmitOrder = btnSubmitOrder;
    this.includeAddress = includeAddress;
    this.includeReturn = includeReturn;
    this.llCheckOutGold = llCheckOutGold;
    this.llContent = llContent;
    this.rv = rv;
    this.tvChooseCountGold = tvChooseCountGold;
    this.tvExpressMoney = tvExpressMoney;
    this.tvRuneCountGold = tvRuneCountGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlindBoxSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlindBoxSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching happens below, so bind receives the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.activity_blind_box_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlindBoxSendBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btn_submit_order;
      Button btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      // The include is first found as a plain View under include_address; a missing include ID
      // breaks out before the wrap in the next step is attempted.
      id = R.id.include_address;
      View includeAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddress == null) {
        break missingId;
      }
      // The nested bind runs here, in order, before ll_check_out_gold and the later views of this
      // layout are searched.
      ItemReceiveAddressBinding binding_includeAddress = ItemReceiveAddressBinding.bind(includeAddress);

      id = R.id.include_return;
      View includeReturn = ViewBindings.findChildViewById(rootView, id);
      if (includeReturn == null) {
        break missingId;
      }
      LayoutReturnTitleBinding binding_includeReturn = LayoutReturnTitleBinding.bind(includeReturn);

      id = R.id.ll_check_out_gold;
      LinearLayout llCheckOutGold = ViewBindings.findChildViewById(rootView, id);
      if (llCheckOutGold == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_choose_count_gold;
      TextView tvChooseCountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCountGold == null) {
        break missingId;
      }

      id = R.id.tv_express_money;
      TextView tvExpressMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressMoney == null) {
        break missingId;
      }

      id = R.id.tv_rune_count_gold;
      TextView tvRuneCountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRuneCountGold == null) {
        break missingId;
      }

      return new ActivityBlindBoxSendBinding((LinearLayout) rootView, btnSubmitOrder,
          binding_includeAddress, binding_includeReturn, llCheckOutGold, llContent, rv,
          tvChooseCountGold, tvExpressMoney, tvRuneCountGold);
    }
    // id is the last ID assigned before the break, e.g. R.id.rv if every earlier view was found
    // but rv was not. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
