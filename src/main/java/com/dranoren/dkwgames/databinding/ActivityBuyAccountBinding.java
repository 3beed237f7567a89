/*
 * Gives typed access to the views of the activity_buy_account layout: an app bar, a search row
 * with an order field and icon, an explain panel, a swipe-refresh wrapper, a list, and a nested
 * selection layout that is held through its own binding. Callers either inflate the layout, and
 * both inflate overloads end in bind, or hand an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed order and builds the instance only when all are
 * present. The root must be a LinearLayout, and the final fields refer to the same view objects
 * that live in the hierarchy.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBuyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clExplain;

  @NonNull
  public final EditText etSearchOrder;

  @NonNull
  public final ImageView imgSearchOrder;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llSearchBg;

  @NonNull
  public final LayoutSearchSelectionBinding llSelectionBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final View view02;

  private ActivityBuyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clExplain,
      @NonNull EditText etSearchOrder, @NonNull ImageView imgSearchOrder,
      @NonNull ImageView ivTop, @NonNull LinearLayout llSearchBg,
      @NonNull LayoutSearchSelectionBinding llSelectionBg, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvExplain, @NonNull View view02) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clExplain = clExplain;
    this.etSearchOrder = etSearchOrder;
    this.imgSearchOrder = imgSearchOrder;
    this.ivTop = ivTop;
    this.llSearchBg = llSearchBg;
    this.llSelectionBg = llSelectionBg;
    this.rv = rv;
    this.srl = srl;
    this.tvExplain = tvExplain;
    this.view02 = view02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent to resolve against, and the
    // caller must attach the root itself, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams for it. Attach stays false so
    // inflate returns this layout's own root rather than the parent, and the view is attached by
    // hand below.
    View root = inflater.inflate(R.layout.activity_buy_account, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_explain;
      ConstraintLayout clExplain = ViewBindings.findChildViewById(rootView, id);
      if (clExplain == null) {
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

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_search_bg;
      LinearLayout llSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBg == null) {
        break missingId;
      }

      id = R.id.ll_selection_bg;
      // Looked up as a plain View and then wrapped by LayoutSearchSelectionBinding.bind; any
      // exception that call throws leaves this method as is and does not go through the missing-id
      // report below.
      View llSelectionBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionBg == null) {
        break missingId;
      }
      LayoutSearchSelectionBinding binding_llSelectionBg = LayoutSearchSelectionBinding.bind(llSelectionBg);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new ActivityBuyAccountBinding((LinearLayout) rootView, appbarLayout, clExplain,
          etSearchOrder, imgSearchOrder, ivTop, llSearchBg, binding_llSelectionBg, rv, srl,
          tvExplain, view02);
    }
    // Reached only through a break, so id holds the first absent view in lookup order. For
    // example, if et_search_order and rv are both missing, the lookups run appbarLayout,
    // cl_explain, et_search_order and stop, the message ends in id/et_search_order, and rv is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
