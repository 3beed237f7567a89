/*
 * Binds the item_creator_earning_info_info layout, a LinearLayout root holding four TextViews and
 * one plain View, to final fields. inflate creates the views and calls bind. bind finds tv_coin,
 * tv_date, tv_kb, tv_title and view in turn. It either builds the object or throws with the name
 * of the first ID it could not find.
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

public final class ItemCreatorEarningInfoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from the ID named view and typed as plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The four TextView parameters come in a row, so swapping any two compiles but wires the wrong
   * text field. The order must follow the call in bind.
   */
  private ItemCreatorEarningInfoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCoin, @NonNull TextView tvDate, @NonNull TextView tvKb,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvKb = tvKb;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorEarningInfoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only gives the root its LayoutParams, and the inflater is told not to attach. The
   * manual addView when attachToParent is true needs a non-null parent.
   */
  @NonNull
  public static ItemCreatorEarningInfoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_creator_earning_info_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which does not match the root's own ID.
   * rootView must be a LinearLayout for the cast in the final constructor call.
   */
  @NonNull
  public static ItemCreatorEarningInfoInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_kb;
      TextView tvKb = ViewBindings.findChildViewById(rootView, id);
      if (tvKb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemCreatorEarningInfoInfoBinding((LinearLayout) rootView, tvCoin, tvDate, tvKb,
          tvTitle, view);
    }
    // Example: with tv_kb absent, the tv_coin and tv_date lookups succeed and the break fires with
    // id equal to R.id.tv_kb. The exception message then names that resource, and tv_title and
    // view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
