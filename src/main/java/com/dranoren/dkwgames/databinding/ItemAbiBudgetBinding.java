/*
 * Binds the item_abi_budget layout, whose root is a LinearLayout, to typed view references.
 * inflate builds the views from the layout resource and passes the root to bind. bind resolves six
 * children by id and uses the root itself as llItem before building the holder. If any child is
 * absent, bind throws with that child's resource name, so a returned instance always has every
 * field set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemAbiBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgNodataPic;

  /**
   * The same object as the root; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final TextView tvAbiBalance;

  @NonNull
  public final TextView tvAbiBudget;

  @NonNull
  public final TextView tvAbiBudgetTime;

  @NonNull
  public final TextView tvNodataHint;

  /**
   * Private; bind is the only caller and passes only views it found non-null.
   */
  private ItemAbiBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgNodataPic,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llNull, @NonNull TextView tvAbiBalance,
      @NonNull TextView tvAbiBudget, @NonNull TextView tvAbiBudgetTime,
      @NonNull TextView tvNodataHint) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgNodataPic = imgNodataPic;
    this.llItem = llItem;
    this.llNull = llNull;
    this.tvAbiBalance = tvAbiBalance;
    this.tvAbiBudget = tvAbiBudget;
    this.tvAbiBudgetTime = tvAbiBudgetTime;
    this.tvNodataHint = tvNodataHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbiBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes yield no LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbiBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_abi_budget, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbiBudgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // Checked in the order cl_content, img_nodata_pic, ll_null, then the four text views. A break
    // leaves id at the first absent child: for example R.id.ll_null if the first two exist but it
    // does not.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.img_nodata_pic;
      ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
      if (imgNodataPic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than through
      // the missing-id path.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.tv_abi_balance;
      TextView tvAbiBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAbiBalance == null) {
        break missingId;
      }

      id = R.id.tv_abi_budget;
      TextView tvAbiBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvAbiBudget == null) {
        break missingId;
      }

      id = R.id.tv_abi_budget_time;
      TextView tvAbiBudgetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAbiBudgetTime == null) {
        break missingId;
      }

      id = R.id.tv_nodata_hint;
      TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataHint == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemAbiBudgetBinding((LinearLayout) rootView, clContent, imgNodataPic, llItem,
          llNull, tvAbiBalance, tvAbiBudget, tvAbiBudgetTime, tvNodataHint);
    }
    // Converts the numeric id to its "package:id/entry" name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
