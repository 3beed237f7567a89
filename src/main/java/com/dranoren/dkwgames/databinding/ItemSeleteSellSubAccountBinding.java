/*
 * Binds an inflated item_selete_sell_sub_account row rooted at a ConstraintLayout to a button, two
 * text views and a plain View with id view. Both inflate overloads create the tree and delegate to
 * bind. bind looks up the four children in declaration order and builds the immutable binding. If
 * one is missing, it throws naming the first absent id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemSeleteSellSubAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeleteSubAccount;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvSubAccountName;

  @NonNull
  public final View view;

  private ItemSeleteSellSubAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSeleteSubAccount, @NonNull TextView tvRechargeMoney,
      @NonNull TextView tvSubAccountName, @NonNull View view) {
    this.rootView = rootView;
    this.btnSeleteSubAccount = btnSeleteSubAccount;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvSubAccountName = tvSubAccountName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeleteSellSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeleteSellSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent supplies only layout parameters, then attaches when requested.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_selete_sell_sub_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeleteSellSubAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_selete_sub_account;
      Button btnSeleteSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnSeleteSubAccount == null) {
        break missingId;
      }

      // For example, if tv_recharge_money is absent, the button lookup succeeds and this check
      // breaks. The thrown message names tv_recharge_money, and the last two lookups never run.
      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_sub_account_name;
      TextView tvSubAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAccountName == null) {
        break missingId;
      }

      // Any view class with this id satisfies the lookup because the target type is View; only a
      // missing id fails.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemSeleteSellSubAccountBinding((ConstraintLayout) rootView, btnSeleteSubAccount,
          tvRechargeMoney, tvSubAccountName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
