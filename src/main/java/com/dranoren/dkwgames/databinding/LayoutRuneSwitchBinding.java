/*
 * Gives typed access to the ten child views of the rune switch layout: three ImageViews and seven
 * TextViews under a ConstraintLayout root. inflate turns the layout resource into views and calls
 * bind. bind finds each child by id in declaration order and only then creates the instance
 * through the private constructor. A missing id ends the search at once and raises a
 * NullPointerException that names it, so a caller gets either a fully populated binding or an
 * exception.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutRuneSwitchBinding implements ViewBinding {
  /**
   * Root of the layout, which bind requires to be a ConstraintLayout; it is exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPayType01;

  @NonNull
  public final ImageView imgPayType02;

  @NonNull
  public final ImageView imgRuneType;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPayNeed;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPayType01;

  @NonNull
  public final TextView tvPayType02;

  @NonNull
  public final TextView tvRuneNum;

  @NonNull
  public final TextView tvRuneType;

  private LayoutRuneSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPayType01, @NonNull ImageView imgPayType02,
      @NonNull ImageView imgRuneType, @NonNull TextView tvMessage, @NonNull TextView tvPayNeed,
      @NonNull TextView tvPayNum, @NonNull TextView tvPayType01, @NonNull TextView tvPayType02,
      @NonNull TextView tvRuneNum, @NonNull TextView tvRuneType) {
    this.rootView = rootView;
    this.imgPayType01 = imgPayType01;
    this.imgPayType02 = imgPayType02;
    this.imgRuneType = imgRuneType;
    this.tvMessage = tvMessage;
    this.tvPayNeed = tvPayNeed;
    this.tvPayNum = tvPayNum;
    this.tvPayType01 = tvPayType01;
    this.tvPayType02 = tvPayType02;
    this.tvRuneNum = tvRuneNum;
    this.tvRuneType = tvRuneType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRuneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root then receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRuneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout root, which bind expects. The parent
    // is added to only when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.layout_rune_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRuneSwitchBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the failure path can report which id was not found.
    int id;
    missingId: {
      id = R.id.img_pay_type_01;
      // findChildViewById returns null when no descendant has the id. If a view with the id exists
      // but has another type, the assignment throws ClassCastException.
      ImageView imgPayType01 = ViewBindings.findChildViewById(rootView, id);
      if (imgPayType01 == null) {
        break missingId;
      }

      id = R.id.img_pay_type_02;
      ImageView imgPayType02 = ViewBindings.findChildViewById(rootView, id);
      if (imgPayType02 == null) {
        break missingId;
      }

      id = R.id.img_rune_type;
      ImageView imgRuneType = ViewBindings.findChildViewById(rootView, id);
      if (imgRuneType == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_pay_need;
      TextView tvPayNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNeed == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_01;
      TextView tvPayType01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType01 == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_02;
      TextView tvPayType02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType02 == null) {
        break missingId;
      }

      id = R.id.tv_rune_num;
      TextView tvRuneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRuneNum == null) {
        break missingId;
      }

      id = R.id.tv_rune_type;
      TextView tvRuneType = ViewBindings.findChildViewById(rootView, id);
      if (tvRuneType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast still throws if the layout's root
      // is not a ConstraintLayout.
      return new LayoutRuneSwitchBinding((ConstraintLayout) rootView, imgPayType01, imgPayType02,
          imgRuneType, tvMessage, tvPayNeed, tvPayNum, tvPayType01, tvPayType02, tvRuneNum,
          tvRuneType);
    }
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve, and that
    // exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
