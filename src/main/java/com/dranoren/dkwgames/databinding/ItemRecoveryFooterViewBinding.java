/*
 * Binds the footer row of the recovery screen, a LinearLayout holding a gold column and a silver
 * column, each with a container, a choose-count text and a rune-count text. inflate builds the
 * layout and passes its root to bind; bind may also be called on a root inflated elsewhere. Every
 * child is resolved by id, and an instance exists only when all six are present. A missing child
 * stops the lookups and raises a NullPointerException carrying its resource name.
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

public final class ItemRecoveryFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckOutGold;

  @NonNull
  public final LinearLayout llCheckOutSilver;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvChooseCountGold;

  @NonNull
  public final TextView tvChooseCountSilver;

  @NonNull
  public final TextView tvRuneCountGold;

  @NonNull
  public final TextView tvRuneCountSilver;

  private ItemRecoveryFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckOutGold, @NonNull LinearLayout llCheckOutSilver,
      @NonNull LinearLayout llParent, @NonNull TextView tvChooseCountGold,
      @NonNull TextView tvChooseCountSilver, @NonNull TextView tvRuneCountGold,
      @NonNull TextView tvRuneCountSilver) {
    this.rootView = rootView;
    this.llCheckOutGold = llCheckOutGold;
    this.llCheckOutSilver = llCheckOutSilver;
    this.llParent = llParent;
    this.tvChooseCountGold = tvChooseCountGold;
    this.tvChooseCountSilver = tvChooseCountSilver;
    this.tvRuneCountGold = tvRuneCountGold;
    this.tvRuneCountSilver = tvRuneCountSilver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoveryFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, yielding an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecoveryFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate never attaches; attaching is left to the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recovery_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoveryFooterViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which becomes the reported id when a lookup returns
    // null.
    int id;
    missingId: {
      id = R.id.ll_check_out_gold;
      LinearLayout llCheckOutGold = ViewBindings.findChildViewById(rootView, id);
      if (llCheckOutGold == null) {
        break missingId;
      }

      id = R.id.ll_check_out_silver;
      LinearLayout llCheckOutSilver = ViewBindings.findChildViewById(rootView, id);
      if (llCheckOutSilver == null) {
        break missingId;
      }

      // The root itself, cast rather than found; any root that is not a LinearLayout makes this
      // throw ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_choose_count_gold;
      TextView tvChooseCountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCountGold == null) {
        break missingId;
      }

      id = R.id.tv_choose_count_silver;
      TextView tvChooseCountSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCountSilver == null) {
        break missingId;
      }

      id = R.id.tv_rune_count_gold;
      TextView tvRuneCountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRuneCountGold == null) {
        break missingId;
      }

      id = R.id.tv_rune_count_silver;
      TextView tvRuneCountSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvRuneCountSilver == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what lets the fields be
      // declared non-null.
      return new ItemRecoveryFooterViewBinding((LinearLayout) rootView, llCheckOutGold,
          llCheckOutSilver, llParent, tvChooseCountGold, tvChooseCountSilver, tvRuneCountGold,
          tvRuneCountSilver);
    }
    // Example: if ll_check_out_gold and ll_check_out_silver resolve but tv_choose_count_gold does
    // not, id holds R.id.tv_choose_count_gold here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
