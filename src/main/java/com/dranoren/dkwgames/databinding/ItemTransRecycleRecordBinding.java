/*
 * Gives typed access to the views of the item_trans_recycle_record layout: a button, a card, three
 * images, a LinearLayout, four text views and a plain view under a ConstraintLayout root. Either
 * inflate overload inflates the layout and hands the root to bind, the single place where an
 * instance is built. bind runs eleven searches in declaration order and stops at the first miss,
 * throwing with that view's resource name. Every field of a returned instance is therefore
 * non-null. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemTransRecycleRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView imgExpired;

  @NonNull
  public final ImageView imgRansomed;

  @NonNull
  public final ImageView imgSellGameIcon;

  /**
   * llEnd is located by search, not by casting the root, so it is a descendant of rootView and a
   * different object from it.
   */
  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final View vLine;

  private ItemTransRecycleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuy, @NonNull CardView cvGameIcon, @NonNull ImageView imgExpired,
      @NonNull ImageView imgRansomed, @NonNull ImageView imgSellGameIcon,
      @NonNull LinearLayout llEnd, @NonNull TextView tvCountdown, @NonNull TextView tvData,
      @NonNull TextView tvGameName, @NonNull TextView tvSubName, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cvGameIcon = cvGameIcon;
    this.imgExpired = imgExpired;
    this.imgRansomed = imgRansomed;
    this.imgSellGameIcon = imgSellGameIcon;
    this.llEnd = llEnd;
    this.tvCountdown = tvCountdown;
    this.tvData = tvData;
    this.tvGameName = tvGameName;
    this.tvSubName = tvSubName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransRecycleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached from any parent, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransRecycleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params during inflation. The addView below attaches the
    // root, so a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_trans_recycle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransRecycleRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Order matters only for error reporting: the first null ends the chain. If btn_buy and
      // cv_game_icon are found but img_expired is not, id is R.id.img_expired, the eight later
      // searches never run, and the message names img_expired.
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      id = R.id.img_expired;
      ImageView imgExpired = ViewBindings.findChildViewById(rootView, id);
      if (imgExpired == null) {
        break missingId;
      }

      id = R.id.img_ransomed;
      ImageView imgRansomed = ViewBindings.findChildViewById(rootView, id);
      if (imgRansomed == null) {
        break missingId;
      }

      id = R.id.img_sell_game_icon;
      ImageView imgSellGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSellGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This line is reached only when all eleven searches returned non-null views. The root cast
      // is the one remaining failure point and throws ClassCastException for any other root type.
      return new ItemTransRecycleRecordBinding((ConstraintLayout) rootView, btnBuy, cvGameIcon,
          imgExpired, imgRansomed, imgSellGameIcon, llEnd, tvCountdown, tvData, tvGameName,
          tvSubName, vLine);
    }
    // This runs only after a break, so id is always the resource of the first missing view.
    // getResourceName turns that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
