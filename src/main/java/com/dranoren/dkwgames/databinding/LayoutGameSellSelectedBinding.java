/*
 * Holds the nine child views of R.layout.layout_game_sell_selected, six TextViews and three plain
 * Views, in final fields so callers skip repeated id lookups. Both inflate overloads inflate that
 * layout and pass its root to bind. bind resolves every child by id in declaration order and
 * builds the binding only if none is missing. getRoot returns the same ConstraintLayout that bind
 * received.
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

public final class LayoutGameSellSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvSelectAccount;

  @NonNull
  public final TextView tvSelectGame;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  /**
   * Private, so instances come only from bind once all nine views are known to be non-null.
   * Argument order must match the field list, because same-typed arguments can be swapped without
   * a compile error.
   */
  private LayoutGameSellSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tvRechargeMoney,
      @NonNull TextView tvSelectAccount, @NonNull TextView tvSelectGame, @NonNull View view01,
      @NonNull View view02, @NonNull View view03) {
    this.rootView = rootView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSelectGame = tvSelectGame;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameSellSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameSellSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; a non-null parent
    // only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.layout_game_sell_selected, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameSellSelectedBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the id that was not found.
    int id;
    missingId: {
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

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If tv_recharge_money is absent, the three lookups above
      // have already succeeded, the break skips the five lookups below, and the message names
      // tv_recharge_money.
      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_select_account;
      TextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tv_select_game;
      TextView tvSelectGame = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGame == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.view_03;
      View view03 = ViewBindings.findChildViewById(rootView, id);
      if (view03 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new LayoutGameSellSelectedBinding((ConstraintLayout) rootView, tv01, tv02, tv03,
          tvRechargeMoney, tvSelectAccount, tvSelectGame, view01, view02, view03);
    }
    // Reached only via a break; the resource name of the stored id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
