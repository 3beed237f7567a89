/*
 * Wraps the item_transaction_gdt_white layout with the same view set as the black variant. inflate
 * expands R.layout.item_transaction_gdt_white and delegates to bind. bind resolves eight required
 * child views by ID and stores them with the LinearLayout root in final fields. Any missing view
 * aborts the binding with an exception naming that view.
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

import com.dranoren.dkwgames.R;

/**
 * Gives typed access to the white item's views after a single lookup pass.
 */
public final class ItemTransactionGdtWhiteBinding implements ViewBinding {
  /**
   * Only readable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CardView cvGameName;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView imgBusinessGameIcon;

  @NonNull
  public final TextView tvBusinessGameName;

  @NonNull
  public final TextView tvBusinessTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRechargeAccount;

  private ItemTransactionGdtWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull CardView cvGameName, @NonNull CardView cvImg,
      @NonNull ImageView imgBusinessGameIcon, @NonNull TextView tvBusinessGameName,
      @NonNull TextView tvBusinessTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvRechargeAccount) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.cvGameName = cvGameName;
    this.cvImg = cvImg;
    this.imgBusinessGameIcon = imgBusinessGameIcon;
    this.tvBusinessGameName = tvBusinessGameName;
    this.tvBusinessTitle = tvBusinessTitle;
    this.tvPrice = tvPrice;
    this.tvRechargeAccount = tvRechargeAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionGdtWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root's layout params from the XML
    // are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionGdtWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment happens below through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_gdt_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionGdtWhiteBinding bind(@NonNull View rootView) {
    // Set before every lookup, so it names the view that failed when control leaves the block.
    int id;
    // A break at the first null result skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.cv_game_name;
      CardView cvGameName = rootView.findViewById(id);
      if (cvGameName == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.img_business_game_icon;
      ImageView imgBusinessGameIcon = rootView.findViewById(id);
      if (imgBusinessGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_business_game_name;
      TextView tvBusinessGameName = rootView.findViewById(id);
      if (tvBusinessGameName == null) {
        break missingId;
      }

      id = R.id.tv_business_title;
      TextView tvBusinessTitle = rootView.findViewById(id);
      if (tvBusinessTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge_account;
      TextView tvRechargeAccount = rootView.findViewById(id);
      if (tvRechargeAccount == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemTransactionGdtWhiteBinding((LinearLayout) rootView, clItem, cvGameName, cvImg,
          imgBusinessGameIcon, tvBusinessGameName, tvBusinessTitle, tvPrice, tvRechargeAccount);
    }
    // The integer ID is turned into a readable resource name such as package:id/cv_img for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
