/*
 * Binds the fragment_news_list layout to seven typed fields. The LinearLayout root holds three
 * buttons, a ConstraintLayout, a RecyclerView and a TextView. inflate creates the tree and bind
 * checks the six children one by one, building the object only when every lookup succeeds. A
 * missing view makes bind throw with that view's resource name, so a created binding never holds a
 * null field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckedAll;

  @NonNull
  public final Button btnDeleteChecked;

  @NonNull
  public final Button btnMarkReadChecked;

  @NonNull
  public final ConstraintLayout clChecked;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCheckedNum;

  /**
   * Arguments must come in the same order bind passes them; all three buttons share one type, so
   * swapping them would still compile.
   */
  private FragmentNewsListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckedAll,
      @NonNull Button btnDeleteChecked, @NonNull Button btnMarkReadChecked,
      @NonNull ConstraintLayout clChecked, @NonNull RecyclerView rv,
      @NonNull TextView tvCheckedNum) {
    this.rootView = rootView;
    this.btnCheckedAll = btnCheckedAll;
    this.btnDeleteChecked = btnDeleteChecked;
    this.btnMarkReadChecked = btnMarkReadChecked;
    this.clChecked = clChecked;
    this.rv = rv;
    this.tvCheckedNum = tvCheckedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and does not attach. The addView below
    // attaches only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order: btn_checked_all, btn_delete_checked, btn_mark_read_checked,
    // cl_checked, rv, tv_checked_num. id is overwritten before each one, so the throw reports the
    // earliest view not found.
    missingId: {
      id = R.id.btn_checked_all;
      Button btnCheckedAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckedAll == null) {
        break missingId;
      }

      id = R.id.btn_delete_checked;
      Button btnDeleteChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteChecked == null) {
        break missingId;
      }

      id = R.id.btn_mark_read_checked;
      Button btnMarkReadChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkReadChecked == null) {
        break missingId;
      }

      id = R.id.cl_checked;
      ConstraintLayout clChecked = ViewBindings.findChildViewById(rootView, id);
      if (clChecked == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_checked_num;
      TextView tvCheckedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here
      // rather than reaching the missing-view path.
      return new FragmentNewsListBinding((LinearLayout) rootView, btnCheckedAll, btnDeleteChecked,
          btnMarkReadChecked, clChecked, rv, tvCheckedNum);
    }
    // If, say, tv_checked_num were absent, the message would end in
    // com.dranoren.dkwgames:id/tv_checked_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
