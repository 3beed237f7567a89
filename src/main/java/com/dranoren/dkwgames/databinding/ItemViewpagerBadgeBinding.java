/*
 * Binds the item_viewpager_badge layout, exposing a card, background and icon images, a bottom
 * row, a condition text, two date texts and a plain view under a constraint-layout root. The
 * inflate overloads build the tree and delegate to bind, which checks the eight child ids in order
 * and throws on the first absent one, so a returned binding always has every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemViewpagerBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCondition;

  /**
   * tvDate is an AppCompatTextView while tvDateOverdue is a plain TextView, so the element with
   * tv_date must be of that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvDateOverdue;

  /**
   * Held as a plain View, so any element with the view id satisfies bind and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view;

  private ItemViewpagerBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView imgBg, @NonNull ImageView imgIcon, @NonNull LinearLayout llBottom,
      @NonNull TextView tvCondition, @NonNull AppCompatTextView tvDate,
      @NonNull TextView tvDateOverdue, @NonNull View view) {
    this.rootView = rootView;
    this.cv = cv;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.llBottom = llBottom;
    this.tvCondition = tvCondition;
    this.tvDate = tvDate;
    this.tvDateOverdue = tvDateOverdue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent or attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens below and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_viewpager_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves the failing id in place for the
    // error message.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_overdue;
      TextView tvDateOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOverdue == null) {
        break missingId;
      }

      // Last check in the sequence; failing here means all seven earlier lookups succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemViewpagerBadgeBinding((ConstraintLayout) rootView, cv, imgBg, imgIcon,
          llBottom, tvCondition, tvDate, tvDateOverdue, view);
    }
    // A missing tv_date, for example, produces a message ending in id/tv_date, since
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
