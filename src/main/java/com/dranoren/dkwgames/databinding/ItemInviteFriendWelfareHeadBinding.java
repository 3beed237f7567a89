/*
 * Maps the item_invite_friend_welfare_head layout, a LinearLayout root with three TextViews, onto
 * typed fields. Inflation and binding follow one path: inflate creates the views, and bind checks
 * each required id before the private constructor stores them. Any view that cannot be found stops
 * binding with an exception that names it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemInviteFriendWelfareHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGetAbi;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvState;

  private ItemInviteFriendWelfareHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGetAbi, @NonNull TextView tvPayAmount, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvGetAbi = tvGetAbi;
    this.tvPayAmount = tvPayAmount;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendWelfareHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendWelfareHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater choose LayoutParams for that
    // container without attaching. The manual addView then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_friend_welfare_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendWelfareHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    // Lookups run as tv_get_abi, tv_pay_amount, then tv_state. When two of them are absent, only
    // the first in this order is reported, because the block is left at the first failure.
    missingId: {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only with all three TextViews non-null. The root must be a LinearLayout for the
      // cast to succeed.
      return new ItemInviteFriendWelfareHeadBinding((LinearLayout) rootView, tvGetAbi, tvPayAmount,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
