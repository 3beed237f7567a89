/*
 * Binds fragment_community_hot: a NestedScrollView root with fifteen required descendants. Three
 * sets of a ConstraintLayout, a RecyclerView and a TextView are named with the suffixes Today,
 * Week and Month, alongside three ImageViews and three plain Views. inflate builds the tree and
 * calls bind, which resolves all fifteen IDs in a fixed order and throws on the first absent one.
 * The private constructor therefore only ever receives non-null views, which callers then read
 * through the public final fields, with the root available through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentCommunityHotBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * The containers, lists and TextViews are matched only by their name suffixes; nothing in this
   * class ties one to another, so any pairing comes from the layout and from callers.
   */
  @NonNull
  public final ConstraintLayout rlMonth;

  @NonNull
  public final ConstraintLayout rlToday;

  @NonNull
  public final ConstraintLayout rlWeek;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvToday;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvMoreMonth;

  @NonNull
  public final TextView tvMoreToday;

  @NonNull
  public final TextView tvMoreWeek;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Only bind calls this constructor, and only after every one of the fifteen lookups has
   * succeeded.
   */
  private FragmentCommunityHotBinding(@NonNull NestedScrollView rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ConstraintLayout rlMonth,
      @NonNull ConstraintLayout rlToday, @NonNull ConstraintLayout rlWeek,
      @NonNull RecyclerView rvMonth, @NonNull RecyclerView rvToday, @NonNull RecyclerView rvWeek,
      @NonNull TextView tvMoreMonth, @NonNull TextView tvMoreToday, @NonNull TextView tvMoreWeek,
      @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rlMonth = rlMonth;
    this.rlToday = rlToday;
    this.rlWeek = rlWeek;
    this.rvMonth = rvMonth;
    this.rvToday = rvToday;
    this.rvWeek = rvWeek;
    this.tvMoreMonth = tvMoreMonth;
    this.tvMoreToday = tvMoreToday;
    this.tvMoreWeek = tvMoreWeek;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the flag, so attaching relies entirely on the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_community_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_1 to iv_3, then the containers, lists and labels, and finally v_1 to
    // v_3; when several IDs are missing, only the earliest in this order is reported.
    missingId: {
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

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.rl_month;
      ConstraintLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_today;
      ConstraintLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = R.id.rl_week;
      ConstraintLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rv_today;
      RecyclerView rvToday = ViewBindings.findChildViewById(rootView, id);
      if (rvToday == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tv_more_month;
      TextView tvMoreMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMonth == null) {
        break missingId;
      }

      id = R.id.tv_more_today;
      TextView tvMoreToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreToday == null) {
        break missingId;
      }

      id = R.id.tv_more_week;
      TextView tvMoreWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWeek == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two of them, for example
      // rvToday and rvMonth, would still compile but would assign the wrong views to the fields.
      return new FragmentCommunityHotBinding((NestedScrollView) rootView, iv1, iv2, iv3, rlMonth,
          rlToday, rlWeek, rvMonth, rvToday, rvWeek, tvMoreMonth, tvMoreToday, tvMoreWeek, v1, v2,
          v3);
    }
    // Worked case: if everything through rv_week is present but tv_more_month is absent, id was
    // last set to R.id.tv_more_month, so the message is the fixed prefix followed by the package
    // name and :id/tv_more_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
