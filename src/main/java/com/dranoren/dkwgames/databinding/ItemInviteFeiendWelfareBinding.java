/*
 * Maps the item_invite_feiend_welfare layout, a LinearLayout root holding one Button and two
 * TextViews, onto typed fields. The inflate methods build the view tree and hand it to bind. bind
 * finds the three children by id in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemInviteFeiendWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnState;

  @NonNull
  public final TextView tvGetAbi;

  @NonNull
  public final TextView tvPayAmount;

  private ItemInviteFeiendWelfareBinding(@NonNull LinearLayout rootView, @NonNull Button btnState,
      @NonNull TextView tvGetAbi, @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.tvGetAbi = tvGetAbi;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFeiendWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFeiendWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_invite_feiend_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFeiendWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    // If btn_state and tv_get_abi are found but tv_pay_amount is not, id still holds
    // R.id.tv_pay_amount when the block is left. That name goes into the exception message.
    missingId: {
      id = R.id.btn_state;
      Button btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.tv_get_abi;
      TextView tvGetAbi = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAbi == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemInviteFeiendWelfareBinding((LinearLayout) rootView, btnState, tvGetAbi,
          tvPayAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
