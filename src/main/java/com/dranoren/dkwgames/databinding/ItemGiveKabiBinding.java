/*
 * Binds the item_give_kabi layout to typed references for its LinearLayout root, one ImageView and
 * two AppCompatTextViews. inflate builds the view tree and hands it to bind. bind checks the three
 * children in order and either returns a binding or throws with the name of the first id it could
 * not find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemGiveKabiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final AppCompatTextView tvKabiValue;

  @NonNull
  public final AppCompatTextView tvRechargeGive;

  private ItemGiveKabiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBubble,
      @NonNull AppCompatTextView tvKabiValue, @NonNull AppCompatTextView tvRechargeGive) {
    this.rootView = rootView;
    this.ivBubble = ivBubble;
    this.tvKabiValue = tvKabiValue;
    this.tvRechargeGive = tvRechargeGive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot derive layout params for the root, so the caller must
   * lay it out before adding it anywhere.
   */
  @NonNull
  public static ItemGiveKabiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveKabiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind sees the layout's own root rather than the parent.
    // When attachToParent is true, attaching happens here, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_give_kabi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast below. A child of the wrong type under one of
   * these ids fails with ClassCastException at its assignment rather than with the missing-view
   * error.
   */
  @NonNull
  public static ItemGiveKabiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.tv_kabi_value;
      AppCompatTextView tvKabiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKabiValue == null) {
        break missingId;
      }

      id = R.id.tv_recharge_give;
      AppCompatTextView tvRechargeGive = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGive == null) {
        break missingId;
      }

      return new ItemGiveKabiBinding((LinearLayout) rootView, ivBubble, tvKabiValue,
          tvRechargeGive);
    }
    // If iv_bubble is found but tv_kabi_value is not, the break leaves id at R.id.tv_kabi_value
    // and tv_recharge_give is never looked up. The message then names only tv_kabi_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
