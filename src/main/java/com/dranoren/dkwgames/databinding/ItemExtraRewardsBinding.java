/*
 * Builds and binds the view tree of the item_extra_rewards layout, whose root is a
 * ConstraintLayout. The inflate overloads create the views and always finish in bind. bind finds
 * five children by ID and exposes the root itself as itemGame. Any absent child ends binding with
 * a NullPointerException that names its resource ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemExtraRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  /**
   * Declared as a LinearLayout, so the view carrying cv_gift_icon must be one. The assignment in
   * bind casts it and throws ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout cvGiftIcon;

  /**
   * Holds the root, not a child: bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvNull;

  private ItemExtraRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull LinearLayout cvGiftIcon, @NonNull ConstraintLayout itemGame,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftInfo, @NonNull TextView tvGiftTitle,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.cvGiftIcon = cvGiftIcon;
    this.itemGame = itemGame;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftInfo = tvGiftInfo;
    this.tvGiftTitle = tvGiftTitle;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. That happens below, and only when asked. attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_extra_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraRewardsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so a break leaves the ID of the first missing view. If
    // btn_get and tv_null are both absent, btn_get is reported.
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cv_gift_icon;
      LinearLayout cvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGiftIcon == null) {
        break missingId;
      }

      // Leaves id unchanged. A root that is not a ConstraintLayout throws ClassCastException here,
      // not the missing-view exception.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      TextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new ItemExtraRewardsBinding((ConstraintLayout) rootView, btnGet, cvGiftIcon, itemGame,
          ivGiftIcon, tvGiftInfo, tvGiftTitle, tvNull);
    }
    // Yields the full name, such as com.dranoren.dkwgames:id/tv_null, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
