/*
 * Wraps the fragment_sub_account_transaction layout so callers reach its root and sixteen child
 * views through typed final fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and passes it to bind, and callers with an already inflated tree can call bind
 * directly. bind finds every required child by id and hands them all to the private constructor.
 * Construction either yields a binding with every field set or throws, so no field is null
 * afterwards, and the object keeps no state beyond these references.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentSubAccountTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchToolbar;

  @NonNull
  public final EditText etSearchOrder;

  @NonNull
  public final ImageView imgSearchOrder;

  @NonNull
  public final ImageView ivArrowSort;

  @NonNull
  public final LinearLayout llSearchBg;

  @NonNull
  public final LinearLayout llSelectionBg;

  @NonNull
  public final LinearLayout llSellAccount;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final LinearLayout llTransactionDescription;

  @NonNull
  public final LinearLayout llTransactionRecord;

  @NonNull
  public final RadioButton rbTransKb;

  @NonNull
  public final RadioButton rbTransPlatform;

  @NonNull
  public final RadioGroup rgTrans;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srlTransaction;

  @NonNull
  public final TextView tvSortType;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores
   * references and does no checks of its own.
   */
  private FragmentSubAccountTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchToolbar, @NonNull EditText etSearchOrder,
      @NonNull ImageView imgSearchOrder, @NonNull ImageView ivArrowSort,
      @NonNull LinearLayout llSearchBg, @NonNull LinearLayout llSelectionBg,
      @NonNull LinearLayout llSellAccount, @NonNull LinearLayout llSortType,
      @NonNull LinearLayout llTransactionDescription, @NonNull LinearLayout llTransactionRecord,
      @NonNull RadioButton rbTransKb, @NonNull RadioButton rbTransPlatform,
      @NonNull RadioGroup rgTrans, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srlTransaction, @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.clSearchToolbar = clSearchToolbar;
    this.etSearchOrder = etSearchOrder;
    this.imgSearchOrder = imgSearchOrder;
    this.ivArrowSort = ivArrowSort;
    this.llSearchBg = llSearchBg;
    this.llSelectionBg = llSelectionBg;
    this.llSellAccount = llSellAccount;
    this.llSortType = llSortType;
    this.llTransactionDescription = llTransactionDescription;
    this.llTransactionRecord = llTransactionRecord;
    this.rbTransKb = rbTransKb;
    this.rbTransPlatform = rbTransPlatform;
    this.rgTrans = rgTrans;
    this.rv = rv;
    this.srlTransaction = srlTransaction;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubAccountTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubAccountTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off so the inflater can build layout params matching
    // the parent's type from the root's attributes; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_sub_account_transaction, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubAccountTransactionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit path: a break skips the return and
    // falls through to the error report, while success returns from inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only that one is
      // reported; for example, if iv_arrow_sort were absent, the first three lookups succeed, id
      // holds R.id.iv_arrow_sort at the break, and the message names it.
      id = R.id.cl_search_toolbar;
      ConstraintLayout clSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchToolbar == null) {
        break missingId;
      }

      id = R.id.et_search_order;
      EditText etSearchOrder = ViewBindings.findChildViewById(rootView, id);
      if (etSearchOrder == null) {
        break missingId;
      }

      id = R.id.img_search_order;
      ImageView imgSearchOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchOrder == null) {
        break missingId;
      }

      id = R.id.iv_arrow_sort;
      ImageView ivArrowSort = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSort == null) {
        break missingId;
      }

      id = R.id.ll_search_bg;
      LinearLayout llSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBg == null) {
        break missingId;
      }

      id = R.id.ll_selection_bg;
      LinearLayout llSelectionBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionBg == null) {
        break missingId;
      }

      id = R.id.ll_sell_account;
      LinearLayout llSellAccount = ViewBindings.findChildViewById(rootView, id);
      if (llSellAccount == null) {
        break missingId;
      }

      id = R.id.ll_sort_type;
      LinearLayout llSortType = ViewBindings.findChildViewById(rootView, id);
      if (llSortType == null) {
        break missingId;
      }

      id = R.id.ll_transaction_description;
      LinearLayout llTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionDescription == null) {
        break missingId;
      }

      id = R.id.ll_transaction_record;
      LinearLayout llTransactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionRecord == null) {
        break missingId;
      }

      id = R.id.rb_trans_kb;
      RadioButton rbTransKb = ViewBindings.findChildViewById(rootView, id);
      if (rbTransKb == null) {
        break missingId;
      }

      id = R.id.rb_trans_platform;
      RadioButton rbTransPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rbTransPlatform == null) {
        break missingId;
      }

      id = R.id.rg_trans;
      RadioGroup rgTrans = ViewBindings.findChildViewById(rootView, id);
      if (rgTrans == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl_transaction;
      SwipeRefreshLayout srlTransaction = ViewBindings.findChildViewById(rootView, id);
      if (srlTransaction == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type raises ClassCastException only after all
      // sixteen children were found.
      return new FragmentSubAccountTransactionBinding((ConstraintLayout) rootView, clSearchToolbar,
          etSearchOrder, imgSearchOrder, ivArrowSort, llSearchBg, llSelectionBg, llSellAccount,
          llSortType, llTransactionDescription, llTransactionRecord, rbTransKb, rbTransPlatform,
          rgTrans, rv, srlTransaction, tvSortType);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, so the message shows the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
