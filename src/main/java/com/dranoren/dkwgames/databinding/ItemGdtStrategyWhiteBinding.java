/*
 * Wraps the white strategy item layout, giving typed access to its root and five child views: a
 * card, an image and three text views. The inflate overloads create the tree and pass it to bind.
 * bind looks up and casts each child by id and builds the binding only when all five are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

import com.dranoren.dkwgames.R;

public final class ItemGdtStrategyWhiteBinding implements ViewBinding {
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

  private ItemGdtStrategyWhiteBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemGdtStrategyWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtStrategyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which bind needs. A true
    // attachToParent then adds that root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gdt_strategy_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdtStrategyWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cv_strategy is checked first, so if it and tv_strategy_title are both missing, the error
      // names cv_strategy.
      id = R.id.cv_strategy;
      CardView cvStrategy = (CardView) rootView.findViewById(id);
      if (cvStrategy == null) {
        break missingId;
      }

      id = R.id.img_strategy;
      ImageView imgStrategy = (ImageView) rootView.findViewById(id);
      if (imgStrategy == null) {
        break missingId;
      }

      id = R.id.tv_mini_strategy_detail;
      TextView tvMiniStrategyDetail = (TextView) rootView.findViewById(id);
      if (tvMiniStrategyDetail == null) {
        break missingId;
      }

      id = R.id.tv_strategy_time;
      TextView tvStrategyTime = (TextView) rootView.findViewById(id);
      if (tvStrategyTime == null) {
        break missingId;
      }

      id = R.id.tv_strategy_title;
      TextView tvStrategyTitle = (TextView) rootView.findViewById(id);
      if (tvStrategyTitle == null) {
        break missingId;
      }

      // The root itself is never looked up, so only this cast checks its type, throwing a
      // ClassCastException if it is not a ConstraintLayout.
      return new ItemGdtStrategyWhiteBinding((ConstraintLayout) rootView, cvStrategy, imgStrategy,
          tvMiniStrategyDetail, tvStrategyTime, tvStrategyTitle);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
