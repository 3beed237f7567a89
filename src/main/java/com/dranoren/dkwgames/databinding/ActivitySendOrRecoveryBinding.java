/*
 * Gives typed access to the activity_send_or_recovery layout: a LinearLayout root holding a
 * RecyclerView, a CheckBox, a ConstraintLayout, several LinearLayouts and TextViews, plus an
 * included title layout as a nested binding. inflate builds the view tree and hands its root to
 * bind, which resolves fourteen child IDs one by one and throws on the first one absent. The
 * constructor is private and every field is final and null-checked before construction, so a
 * binding either has all fourteen child references or is never created.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivitySendOrRecoveryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind's cast requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Nested binding for the included title layout; its own views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutReturnTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llCheckOut;

  @NonNull
  public final LinearLayout llRecovery;

  @NonNull
  public final LinearLayout llRuneCount;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvButtonTextBottom;

  @NonNull
  public final TextView tvButtonTextTop;

  @NonNull
  public final TextView tvChooseCount;

  @NonNull
  public final TextView tvRuneCountGold;

  @NonNull
  public final TextView tvRuneCountSilver;

  @NonNull
  public final TextView tvTips;

  private ActivitySendOrRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull ConstraintLayout clBottom,
      @NonNull LayoutReturnTitleBinding includeTitle, @NonNull LinearLayout llCheckOut,
      @NonNull LinearLayout llRecovery, @NonNull LinearLayout llRuneCount,
      @NonNull LinearLayout llSelectAll, @NonNull RecyclerView rv,
      @NonNull TextView tvButtonTextBottom, @NonNull TextView tvButtonTextTop,
      @NonNull TextView tvChooseCount, @NonNull TextView tvRuneCountGold,
      @NonNull TextView tvRuneCountSilver, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.clBottom = clBottom;
    this.includeTitle = includeTitle;
    this.llCheckOut = llCheckOut;
    this.llRecovery = llRecovery;
    this.llRuneCount = llRuneCount;
    this.llSelectAll = llSelectAll;
    this.rv = rv;
    this.tvButtonTextBottom = tvButtonTextBottom;
    this.tvButtonTextTop = tvButtonTextTop;
    this.tvChooseCount = tvChooseCount;
    this.tvRuneCountGold = tvRuneCountGold;
    this.tvRuneCountSilver = tvRuneCountSilver;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendOrRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload; it delegates with attachToParent false, so the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendOrRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not parent, is returned and handed to bind;
    // parent still supplies layout params, and the root is added to it by hand only when
    // requested.
    View root = inflater.inflate(R.layout.activity_send_or_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendOrRecoveryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The fourteen lookups run in the order the IDs are listed, cb_select_all first and tv_tips
    // last. If both ll_recovery and tv_tips are missing, the break at ll_recovery leaves id on
    // R.id.ll_recovery, so only that one is named and tv_tips is never searched for.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Only the include gets a nested binding. It is built from the found view before
      // ll_check_out is looked up, so the work inside it happens ahead of the later lookups.
      LayoutReturnTitleBinding binding_includeTitle = LayoutReturnTitleBinding.bind(includeTitle);

      id = R.id.ll_check_out;
      LinearLayout llCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (llCheckOut == null) {
        break missingId;
      }

      id = R.id.ll_recovery;
      LinearLayout llRecovery = ViewBindings.findChildViewById(rootView, id);
      if (llRecovery == null) {
        break missingId;
      }

      id = R.id.ll_rune_count;
      LinearLayout llRuneCount = ViewBindings.findChildViewById(rootView, id);
      if (llRuneCount == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_button_text_bottom;
      TextView tvButtonTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTextBottom == null) {
        break missingId;
      }

      id = R.id.tv_button_text_top;
      TextView tvButtonTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTextTop == null) {
        break missingId;
      }

      id = R.id.tv_choose_count;
      TextView tvChooseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCount == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list. It has six TextViews
      // and four LinearLayouts, so swapping two arguments of the same type would still compile.
      return new ActivitySendOrRecoveryBinding((LinearLayout) rootView, cbSelectAll, clBottom,
          binding_includeTitle, llCheckOut, llRecovery, llRuneCount, llSelectAll, rv,
          tvButtonTextBottom, tvButtonTextTop, tvChooseCount, tvRuneCountGold, tvRuneCountSilver,
          tvTips);
    }
    // Builds the message from the resource name of the ID that broke out, for example ending in
    // id/tv_choose_count when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
