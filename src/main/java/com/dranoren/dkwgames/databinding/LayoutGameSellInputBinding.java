/*
 * Holds the 28 child views of R.layout.layout_game_sell_input in final fields so callers skip
 * repeated id lookups: seven EditTexts, two CheckBoxIconViews, a RecyclerView, ten TextViews and
 * eight plain Views. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each child by id in the order the fields are declared and constructs the binding only
 * when all 28 are found. A missing child stops the scan at once and raises a NullPointerException
 * naming that id. getRoot returns the same ConstraintLayout that bind received.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.CheckBoxIconView;

public final class LayoutGameSellInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBoxIconView: findChildViewById returns whatever view carries cb_coin, and the
   * assignment in bind casts it. A view of another class with that id therefore fails there with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CheckBoxIconView cbCoin;

  @NonNull
  public final CheckBoxIconView cbKb;

  /**
   * Nothing in this class reads or checks the text of the EditTexts; the binding only holds the
   * views.
   */
  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etRoleId;

  @NonNull
  public final EditText etRoleName;

  @NonNull
  public final EditText etSecondPsw;

  @NonNull
  public final EditText etSellMoney;

  @NonNull
  public final EditText etServer;

  @NonNull
  public final EditText etTitle;

  /**
   * Only the view is held; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView rvGamePicture;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  /**
   * Plain View fields accept a view of any class with the matching id, so their lookups can fail
   * only by absence.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final View view04;

  @NonNull
  public final View view05;

  @NonNull
  public final View view06;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  /**
   * Private, so only bind creates instances. Many parameters share a type, so swapping two
   * arguments of the same type still compiles but binds a field to the wrong view. The argument
   * order in bind must match this list.
   */
  private LayoutGameSellInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxIconView cbCoin, @NonNull CheckBoxIconView cbKb, @NonNull EditText etDescribe,
      @NonNull EditText etRoleId, @NonNull EditText etRoleName, @NonNull EditText etSecondPsw,
      @NonNull EditText etSellMoney, @NonNull EditText etServer, @NonNull EditText etTitle,
      @NonNull RecyclerView rvGamePicture, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv05, @NonNull TextView tv06,
      @NonNull TextView tv08, @NonNull TextView tv09, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull View view01, @NonNull View view02, @NonNull View view03,
      @NonNull View view04, @NonNull View view05, @NonNull View view06, @NonNull View view12,
      @NonNull View view13) {
    this.rootView = rootView;
    this.cbCoin = cbCoin;
    this.cbKb = cbKb;
    this.etDescribe = etDescribe;
    this.etRoleId = etRoleId;
    this.etRoleName = etRoleName;
    this.etSecondPsw = etSecondPsw;
    this.etSellMoney = etSellMoney;
    this.etServer = etServer;
    this.etTitle = etTitle;
    this.rvGamePicture = rvGamePicture;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
    this.view04 = view04;
    this.view05 = view05;
    this.view06 = view06;
    this.view12 = view12;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameSellInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not in
    // any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameSellInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself instead of the parent.
    // The parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_game_sell_input, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameSellInputBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a break leaves the block it still names the view that
    // was not found.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView, not rootView itself, and the lookups run
      // in this fixed order, stopping at the first miss. For example, if cb_kb is absent, cbCoin
      // is found, id becomes R.id.cb_kb, the break skips the remaining 26 lookups, and the
      // exception names cb_kb.
      id = R.id.cb_coin;
      CheckBoxIconView cbCoin = ViewBindings.findChildViewById(rootView, id);
      if (cbCoin == null) {
        break missingId;
      }

      id = R.id.cb_kb;
      CheckBoxIconView cbKb = ViewBindings.findChildViewById(rootView, id);
      if (cbKb == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_role_id;
      EditText etRoleId = ViewBindings.findChildViewById(rootView, id);
      if (etRoleId == null) {
        break missingId;
      }

      id = R.id.et_role_name;
      EditText etRoleName = ViewBindings.findChildViewById(rootView, id);
      if (etRoleName == null) {
        break missingId;
      }

      id = R.id.et_second_psw;
      EditText etSecondPsw = ViewBindings.findChildViewById(rootView, id);
      if (etSecondPsw == null) {
        break missingId;
      }

      id = R.id.et_sell_money;
      EditText etSellMoney = ViewBindings.findChildViewById(rootView, id);
      if (etSellMoney == null) {
        break missingId;
      }

      id = R.id.et_server;
      EditText etServer = ViewBindings.findChildViewById(rootView, id);
      if (etServer == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rv_game_picture;
      RecyclerView rvGamePicture = ViewBindings.findChildViewById(rootView, id);
      if (rvGamePicture == null) {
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

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_06;
      TextView tv06 = ViewBindings.findChildViewById(rootView, id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv_08;
      TextView tv08 = ViewBindings.findChildViewById(rootView, id);
      if (tv08 == null) {
        break missingId;
      }

      id = R.id.tv_09;
      TextView tv09 = ViewBindings.findChildViewById(rootView, id);
      if (tv09 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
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

      id = R.id.view_04;
      View view04 = ViewBindings.findChildViewById(rootView, id);
      if (view04 == null) {
        break missingId;
      }

      id = R.id.view_05;
      View view05 = ViewBindings.findChildViewById(rootView, id);
      if (view05 == null) {
        break missingId;
      }

      id = R.id.view_06;
      View view06 = ViewBindings.findChildViewById(rootView, id);
      if (view06 == null) {
        break missingId;
      }

      id = R.id.view_12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view_13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new LayoutGameSellInputBinding((ConstraintLayout) rootView, cbCoin, cbKb, etDescribe,
          etRoleId, etRoleName, etSecondPsw, etSellMoney, etServer, etTitle, rvGamePicture, tv01,
          tv02, tv03, tv04, tv05, tv06, tv08, tv09, tv12, tv13, view01, view02, view03, view04,
          view05, view06, view12, view13);
    }
    // Runs only after a break. getResourceName turns the stored id into a package:type/entry name,
    // which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
