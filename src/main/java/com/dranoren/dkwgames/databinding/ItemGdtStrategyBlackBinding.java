/*
 * Binds the item_gdt_strategy_black layout to typed references for its ConstraintLayout root, one
 * CardView, one ImageView and three TextViews. Both inflate overloads end in bind. bind looks each
 * child up by id in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The public fields are final and
 * are set once, so a binding keeps the views it found when bind ran.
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

public final class ItemGdtStrategyBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvStrategy;

  @NonNull
  public final ImageView imgStrategy;

  @NonNull
  public final TextView tvMiniStrategyDetail;

  @NonNull
  public final TextView tvStrategyTime;

  @NonNull
  public final TextView tvStrategyTitle;

  /**
   * Private, so an instance exists only after bind has found every child and none of the fields
   * can be null.
   */
  private ItemGdtStrategyBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvStrategy, @NonNull ImageView imgStrategy,
      @NonNull TextView tvMiniStrategyDetail, @NonNull TextView tvStrategyTime,
      @NonNull TextView tvStrategyTitle) {
    this.rootView = rootView;
    this.cvStrategy = cvStrategy;
    this.imgStrategy = imgStrategy;
    this.tvMiniStrategyDetail = tvMiniStrategyDetail;
    this.tvStrategyTime = tvStrategyTime;
    this.tvStrategyTitle = tvStrategyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The inflater then has no parent to build the root's layout
   * params from, so the root's layout_ attributes are not applied by this call.
   */
  @NonNull
  public static ItemGdtStrategyBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtStrategyBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent still
    // supplies layout params, and then attaches by hand below. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_gdt_strategy_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. The cast to ConstraintLayout throws
   * ClassCastException if the root is of another type.
   */
  @NonNull
  public static ItemGdtStrategyBlackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv_strategy;
      CardView cvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (cvStrategy == null) {
        break missingId;
      }

      id = R.id.img_strategy;
      ImageView imgStrategy = ViewBindings.findChildViewById(rootView, id);
      if (imgStrategy == null) {
        break missingId;
      }

      id = R.id.tv_mini_strategy_detail;
      TextView tvMiniStrategyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniStrategyDetail == null) {
        break missingId;
      }

      id = R.id.tv_strategy_time;
      TextView tvStrategyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyTime == null) {
        break missingId;
      }

      id = R.id.tv_strategy_title;
      TextView tvStrategyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyTitle == null) {
        break missingId;
      }

      return new ItemGdtStrategyBlackBinding((ConstraintLayout) rootView, cvStrategy, imgStrategy,
          tvMiniStrategyDetail, tvStrategyTime, tvStrategyTitle);
    }
    // id still holds the id of the lookup that failed. If only tv_strategy_title is missing, the
    // four earlier checks pass and the message ends with id/tv_strategy_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
