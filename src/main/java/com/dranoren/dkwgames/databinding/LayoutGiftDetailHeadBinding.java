/*
 * Binds the view tree of R.layout.layout_gift_detail_head and exposes its ConstraintLayout root, a
 * Button, an ImageView, a ProgressBar and three TextViews as final fields. inflate creates the
 * tree and delegates to bind. bind finds every child by id, builds the binding only when all six
 * exist, and throws otherwise.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutGiftDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReceiveGift;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ProgressBar pbGift;

  @NonNull
  public final TextView tvExchangeLimit;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  private LayoutGiftDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReceiveGift, @NonNull ImageView imgIcon, @NonNull ProgressBar pbGift,
      @NonNull TextView tvExchangeLimit, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.btnReceiveGift = btnReceiveGift;
    this.imgIcon = imgIcon;
    this.pbGift = pbGift;
    this.tvExchangeLimit = tvExchangeLimit;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the layout's own root while parent still shapes the
    // layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_gift_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftDetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The order is btn_receive_gift, img_icon, pb_gift, tv_exchange_limit, tv_gift_name,
    // tv_gift_num, and the first null ends the block. A view with the right id but the wrong type
    // fails with ClassCastException at its assignment rather than through this error path.
    missingId: {
      id = R.id.btn_receive_gift;
      Button btnReceiveGift = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveGift == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.pb_gift;
      ProgressBar pbGift = ViewBindings.findChildViewById(rootView, id);
      if (pbGift == null) {
        break missingId;
      }

      id = R.id.tv_exchange_limit;
      TextView tvExchangeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeLimit == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // Runs only when all six views were found, and it requires the layout root to be a
      // ConstraintLayout.
      return new LayoutGiftDetailHeadBinding((ConstraintLayout) rootView, btnReceiveGift, imgIcon,
          pbGift, tvExchangeLimit, tvGiftName, tvGiftNum);
    }
    // The message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
