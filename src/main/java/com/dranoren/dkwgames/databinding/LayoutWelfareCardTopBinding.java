/*
 * Holds typed references to the ten child views of the layout_welfare_card_top layout plus its
 * ConstraintLayout root. Both inflate overloads create the tree and pass it to bind. Bind looks up
 * each child in a fixed order and either returns a complete binding or throws naming the first ID
 * it could not find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutWelfareCardTopBinding implements ViewBinding {
  /**
   * Returned by getRoot and never reassigned, so it is the only view a caller needs in order to
   * place this layout in a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPortrait;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final ImageView imgTagExtraValue;

  @NonNull
  public final ImageView imgTagWeekMonth;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvBtnRecord;

  @NonNull
  public final TextView tvExtraValueOvertime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeekMonthOvertime;

  /**
   * Only bind calls this, after every lookup succeeded, which is why each parameter can be
   * annotated NonNull without any check here.
   */
  private LayoutWelfareCardTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPortrait, @NonNull ImageView imgBg, @NonNull ImageView imgPortrait,
      @NonNull ImageView imgTagExtraValue, @NonNull ImageView imgTagWeekMonth, @NonNull TextView tv02,
      @NonNull TextView tvBtnRecord, @NonNull TextView tvExtraValueOvertime,
      @NonNull TextView tvName, @NonNull TextView tvWeekMonthOvertime) {
    this.rootView = rootView;
    this.cvPortrait = cvPortrait;
    this.imgBg = imgBg;
    this.imgPortrait = imgPortrait;
    this.imgTagExtraValue = imgTagExtraValue;
    this.imgTagWeekMonth = imgTagWeekMonth;
    this.tv02 = tv02;
    this.tvBtnRecord = tvBtnRecord;
    this.tvExtraValueOvertime = tvExtraValueOvertime;
    this.tvName = tvName;
    this.tvWeekMonthOvertime = tvWeekMonthOvertime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareCardTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfareCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, because inflating with attach set to true would return
    // the parent instead of the layout root that bind searches.
    View root = inflater.inflate(R.layout.layout_welfare_card_top, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareCardTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds exactly the ID whose search
    // returned null; for example, if tv_name is absent, the message names tv_name and
    // tv_week_month_overtime is never searched.
    missingId: {
      id = R.id.cv_portrait;
      CardView cvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (cvPortrait == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.img_tag_extra_value;
      ImageView imgTagExtraValue = ViewBindings.findChildViewById(rootView, id);
      if (imgTagExtraValue == null) {
        break missingId;
      }

      id = R.id.img_tag_week_month;
      ImageView imgTagWeekMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgTagWeekMonth == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_btn_record;
      TextView tvBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRecord == null) {
        break missingId;
      }

      id = R.id.tv_extra_value_overtime;
      TextView tvExtraValueOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraValueOvertime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_week_month_overtime;
      TextView tvWeekMonthOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekMonthOvertime == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutWelfareCardTopBinding((ConstraintLayout) rootView, cvPortrait, imgBg,
          imgPortrait, imgTagExtraValue, imgTagWeekMonth, tv02, tvBtnRecord, tvExtraValueOvertime,
          tvName, tvWeekMonthOvertime);
    }
    // Converts the failing numeric ID into its resource name for a readable message, then throws
    // rather than returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
