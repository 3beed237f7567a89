/*
 * Binds a strategy layout rooted in a ConstraintLayout and exposes nine child views: a card, two
 * images, a no-data LinearLayout, four TextViews and a plain View. Callers obtain it through
 * inflate or bind. bind looks up each child in declaration order, stops at the first one that is
 * missing and reports it by resource name. Because all nine are required, every binding that is
 * returned holds only non-null references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutFirstStrategiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These nine fields are filled only by bind, and each is final, so they keep pointing at the
   * views of the one root passed to bind.
   */
  @NonNull
  public final CardView cvStrategy;

  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final ImageView imgNodataPic;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNodataHint;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvStrategyName;

  /**
   * Typed as a plain View, so any widget class under this id satisfies bind.
   */
  @NonNull
  public final View viewGradient;

  /**
   * Private, so only bind calls it, after every lookup has succeeded.
   */
  private LayoutFirstStrategiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvStrategy, @NonNull ImageView firstImg, @NonNull ImageView imgNodataPic,
      @NonNull LinearLayout layoutNoData, @NonNull TextView tvDate, @NonNull TextView tvNodataHint,
      @NonNull TextView tvNull, @NonNull TextView tvStrategyName, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.cvStrategy = cvStrategy;
    this.firstImg = firstImg;
    this.imgNodataPic = imgNodataPic;
    this.layoutNoData = layoutNoData;
    this.tvDate = tvDate;
    this.tvNodataHint = tvNodataHint;
    this.tvNull = tvNull;
    this.tvStrategyName = tvStrategyName;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstStrategiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must attach the root itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation, but attaching happens only through the
    // addView below, which throws NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_first_strategies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstStrategiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if tv_date and tv_null are both missing, the break at tv_date fires first, and
    // the message names R.id.tv_date.
    missingId: {
      id = R.id.cv_strategy;
      // findChildViewById returns its result as the type of the variable it is assigned to, so a
      // view of another class under this id throws ClassCastException at this assignment rather
      // than taking the break.
      CardView cvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (cvStrategy == null) {
        break missingId;
      }

      id = R.id.first_img;
      ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.img_nodata_pic;
      ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
      if (imgNodataPic == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nodata_hint;
      TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataHint == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_strategy_name;
      TextView tvStrategyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyName == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutFirstStrategiesBinding((ConstraintLayout) rootView, cvStrategy, firstImg,
          imgNodataPic, layoutNoData, tvDate, tvNodataHint, tvNull, tvStrategyName, viewGradient);
    }
    // id still holds the value set just before the failed lookup, so the resource name resolved
    // here is the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
