/*
 * Binds the item_welfare_card layout and gives callers direct, typed access through final fields
 * to a card-style button, two images and eight text views. inflate creates the view tree from the
 * layout resource and hands its root to bind. bind resolves each child by ID in a fixed order and
 * constructs the binding only if every one is present. The first absent ID ends the search and is
 * reported by its resource name.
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

public final class ItemWelfareCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the androidx CardView, so the layout's cv_btn view must be that class or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final CardView cvBtn;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvExDate;

  @NonNull
  public final TextView tvExDateTitle;

  @NonNull
  public final TextView tvIsOpen;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebateTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemWelfareCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBtn,
      @NonNull ImageView imgBg, @NonNull ImageView imgTitle, @NonNull TextView tvBtn,
      @NonNull TextView tvExDate, @NonNull TextView tvExDateTitle, @NonNull TextView tvIsOpen,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvRebate,
      @NonNull TextView tvRebateTitle) {
    this.rootView = rootView;
    this.cvBtn = cvBtn;
    this.imgBg = imgBg;
    this.imgTitle = imgTitle;
    this.tvBtn = tvBtn;
    this.tvExDate = tvExDate;
    this.tvExDateTitle = tvExDateTitle;
    this.tvIsOpen = tvIsOpen;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvRebateTitle = tvRebateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only for layout params and
    // returns this layout's own root.
    View root = inflater.inflate(R.layout.item_welfare_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cv_btn;
      // Lookups run in field order, so the reported ID is the earliest missing one in that order,
      // not in the layout file's order.
      CardView cvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_ex_date;
      TextView tvExDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExDate == null) {
        break missingId;
      }

      id = R.id.tv_ex_date_title;
      TextView tvExDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_is_open;
      TextView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpen == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebate_title;
      TextView tvRebateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemWelfareCardBinding((ConstraintLayout) rootView, cvBtn, imgBg, imgTitle, tvBtn,
          tvExDate, tvExDateTitle, tvIsOpen, tvOriginalPrice, tvPrice, tvRebate, tvRebateTitle);
    }
    // Example: if tv_price and tv_rebate are both missing, the search stops at tv_price, so only
    // tv_price appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
