/*
 * Gives typed access to the fragment_blind_box_inside_mall layout, whose root is a RadiusCardView
 * holding a coin area, a type icon, a list with swipe refresh, and two text views. inflate builds
 * the tree and bind looks up six ids in a fixed order. bind constructs the binding only when every
 * lookup succeeds and otherwise throws a NullPointerException naming the first absent id. None of
 * the six public fields is the root itself.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.RadiusCardView;

public final class FragmentBlindBoxInsideMallBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ConstraintLayout clMyCoin;

  @NonNull
  public final ImageView ivType;

  /**
   * Same id constants as the rv and srl fields in the dep-and-resell binding. Each binding
   * searches only its own root, so they stay independent.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so bind is the only caller. tvBuyRecord and tvNum are both TextViews, so swapping
   * them would compile and silently exchange the two labels.
   */
  private FragmentBlindBoxInsideMallBinding(@NonNull RadiusCardView rootView,
      @NonNull ConstraintLayout clMyCoin, @NonNull ImageView ivType, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvBuyRecord, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.clMyCoin = clMyCoin;
    this.ivType = ivType;
    this.rv = rv;
    this.srl = srl;
    this.tvBuyRecord = tvBuyRecord;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlindBoxInsideMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlindBoxInsideMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_blind_box_inside_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlindBoxInsideMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is cl_my_coin, iv_type, rv, srl, tv_buy_record, tv_num. For example, a layout lacking
    // both iv_type and tv_num reports only iv_type.
    missingId: {
      id = R.id.cl_my_coin;
      ConstraintLayout clMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (clMyCoin == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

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

      id = R.id.tv_buy_record;
      TextView tvBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRecord == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast after all six children are found, so a root that is not a RadiusCardView
      // throws ClassCastException rather than the missing-id error.
      return new FragmentBlindBoxInsideMallBinding((RadiusCardView) rootView, clMyCoin, ivType, rv,
          srl, tvBuyRecord, tvNum);
    }
    // The id left from the failed step is turned into its full resource name for the message, so
    // the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
