/*
 * Gives typed access to the six text views of the item_cdkey_record layout under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the root to bind,
 * which can also be called on an already inflated root. bind checks the ids in the order tv_01,
 * tv_date, tv_exchange_result, tv_gift_content, tv_gift_description, tv_gift_name. It builds the
 * holder only when every one of them is found, and otherwise it throws naming the first id that is
 * absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCdkeyRecordBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot, for adding the row to a list or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExchangeResult;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftDescription;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Private, so a holder exists only after bind has found all six text views.
   */
  private ItemCdkeyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv01,
      @NonNull TextView tvDate, @NonNull TextView tvExchangeResult, @NonNull TextView tvGiftContent,
      @NonNull TextView tvGiftDescription, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.tv01 = tv01;
    this.tvDate = tvDate;
    this.tvExchangeResult = tvExchangeResult;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftDescription = tvGiftDescription;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdkeyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdkeyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below instead of by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.item_cdkey_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdkeyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_01;
      // If several views are missing, only the first in this order is reported; with tv_date and
      // tv_gift_name both absent, the message names tv_date.
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_exchange_result;
      TextView tvExchangeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeResult == null) {
        break missingId;
      }

      id = R.id.tv_gift_content;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_description;
      TextView tvGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescription == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup has passed, so a wrongly typed root
      // surfaces as ClassCastException here.
      return new ItemCdkeyRecordBinding((ConstraintLayout) rootView, tv01, tvDate, tvExchangeResult,
          tvGiftContent, tvGiftDescription, tvGiftName);
    }
    // id was last set to the id whose lookup failed, so getResourceName yields its
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
