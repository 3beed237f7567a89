/*
 * Binds the activity_exchange_growth_value layout, whose root is a ConstraintLayout. It holds a
 * button, two EditTexts, four TextViews and a nested LayoutReturnTitleBinding for the include
 * view. inflate creates the tree and passes it to bind. bind resolves the ids in order, wraps the
 * include view in its own binding as soon as it is found, and throws on the first id with no view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityExchangeGrowthValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final EditText etExchangeGrowthValue;

  @NonNull
  public final EditText etExchangeGrowthValueNum;

  /**
   * A nested binding rather than a view; the title layout's children are reached through it.
   */
  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  /**
   * Private, so every instance comes from bind with all eight arguments already checked for null.
   */
  private ActivityExchangeGrowthValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExchange, @NonNull EditText etExchangeGrowthValue,
      @NonNull EditText etExchangeGrowthValueNum, @NonNull LayoutReturnTitleBinding include,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tv04) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etExchangeGrowthValue = etExchangeGrowthValue;
    this.etExchangeGrowthValueNum = etExchangeGrowthValueNum;
    this.include = include;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGrowthValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGrowthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is returned; a true flag relies on addView
    // with a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_growth_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeGrowthValueBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.et_exchange_growth_value;
      // The two EditTexts have separate ids, and each is checked on its own.
      EditText etExchangeGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeGrowthValue == null) {
        break missingId;
      }

      id = R.id.et_exchange_growth_value_num;
      EditText etExchangeGrowthValueNum = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeGrowthValueNum == null) {
        break missingId;
      }

      id = R.id.include;
      // The include view is checked fourth, after the button and both EditTexts, so a missing
      // include is reported only if those three exist.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before any of the tv_01 to tv_04 lookups run.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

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

      // Reached only when all eight lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityExchangeGrowthValueBinding((ConstraintLayout) rootView, btnExchange,
          etExchangeGrowthValue, etExchangeGrowthValueNum, binding_include, tv01, tv02, tv03, tv04);
    }
    // For example, if everything through tv_02 resolves but tv_03 is missing, id holds tv_03,
    // tv_04 is never checked, and the message names tv_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
