/*
 * Binds the fragment_main_transaction layout to 11 typed child-view references plus a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up each
 * id in turn, throws at the first missing one, and otherwise calls the private constructor, which
 * stores every reference in a final field.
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

/**
 * Every public field is final and non-null on any instance bind returns, since construction
 * happens only after all 11 lookups succeed.
 */
public final class FragmentMainTransactionBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind fills it by casting its argument, so the bound view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clReturn;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBlindBoxResell;

  @NonNull
  public final ImageView ivSubAccountRecycle;

  @NonNull
  public final ImageView ivSubAccountTransation;

  @NonNull
  public final ImageView ivTaoSubAccount;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Arguments are positional and follow field declaration order. Several share a type, so the call
   * in bind must list them in exactly this order.
   */
  private FragmentMainTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clReturn, @NonNull ConstraintLayout clTop, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivBlindBoxResell,
      @NonNull ImageView ivSubAccountRecycle, @NonNull ImageView ivSubAccountTransation,
      @NonNull ImageView ivTaoSubAccount, @NonNull TextView tv1, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clReturn = clReturn;
    this.clTop = clTop;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBlindBoxResell = ivBlindBoxResell;
    this.ivSubAccountRecycle = ivSubAccountRecycle;
    this.ivSubAccountTransation = ivSubAccountTransation;
    this.ivTaoSubAccount = ivTaoSubAccount;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added with
   * parent.addView. With false, a null parent is accepted.
   */
  @NonNull
  public static FragmentMainTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of the parent, which is the view bind
    // needs. parent only lends layout params here.
    View root = inflater.inflate(R.layout.fragment_main_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and the first null ends them. For example, with cl_return and cl_top
   * present but iv_1 absent, the exception names iv_1 and no later ids are checked.
   */
  @NonNull
  public static FragmentMainTransactionBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // Each break is preceded by an assignment to id, and the block ends in a return, so the throw
    // after the block always sees the id that failed.
    missingId: {
      id = R.id.cl_return;
      LinearLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_blind_box_resell;
      ImageView ivBlindBoxResell = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindBoxResell == null) {
        break missingId;
      }

      id = R.id.iv_sub_account_recycle;
      ImageView ivSubAccountRecycle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAccountRecycle == null) {
        break missingId;
      }

      id = R.id.iv_sub_account_transation;
      ImageView ivSubAccountTransation = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAccountTransation == null) {
        break missingId;
      }

      id = R.id.iv_tao_sub_account;
      ImageView ivTaoSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivTaoSubAccount == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after all 11 lookups return non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentMainTransactionBinding((ConstraintLayout) rootView, clReturn, clTop, iv1,
          iv2, ivBlindBoxResell, ivSubAccountRecycle, ivSubAccountTransation, ivTaoSubAccount, tv1,
          tvTitle, viewStatusBar);
    }
    // Only reached through a break. getResourceName expands the failing id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
