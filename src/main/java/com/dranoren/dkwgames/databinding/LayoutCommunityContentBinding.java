/*
 * Binds the community content layout, a ConstraintLayout holding seven required children: a
 * countdown container, two images, a linear layout and three text views. Callers inflate it or
 * pass a ready root to bind. bind looks the children up in a fixed order and stops at the first
 * missing one with an exception naming its resource. Only a fully resolved tree yields an
 * instance, so every public field is non-null, and getRoot returns the root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutCommunityContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountDown;

  @NonNull
  public final ImageView ivNewWelfare;

  @NonNull
  public final ImageView ivTabGift;

  @NonNull
  public final LinearLayout llLimitedTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinutes;

  /**
   * Private, so every instance comes from bind with all seven children already found.
   */
  private LayoutCommunityContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountDown, @NonNull ImageView ivNewWelfare,
      @NonNull ImageView ivTabGift, @NonNull LinearLayout llLimitedTime, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMinutes) {
    this.rootView = rootView;
    this.clCountDown = clCountDown;
    this.ivNewWelfare = ivNewWelfare;
    this.ivTabGift = ivTabGift;
    this.llLimitedTime = llLimitedTime;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinutes = tvMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent to derive layout params from and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attachment is done separately, so bind
    // always receives the new root and never the parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_community_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityContentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing only the first is
      // reported. For example, with both tv_day and tv_minutes absent, the break happens at tv_day
      // and the message names that entry.
      id = R.id.cl_count_down;
      ConstraintLayout clCountDown = ViewBindings.findChildViewById(rootView, id);
      if (clCountDown == null) {
        break missingId;
      }

      id = R.id.iv_new_welfare;
      ImageView ivNewWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivNewWelfare == null) {
        break missingId;
      }

      id = R.id.iv_tab_gift;
      ImageView ivTabGift = ViewBindings.findChildViewById(rootView, id);
      if (ivTabGift == null) {
        break missingId;
      }

      id = R.id.ll_limited_time;
      LinearLayout llLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedTime == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      // The cast happens only after all seven children are found, so a root of another type gets
      // this far and then throws ClassCastException instead of the missing-view error.
      return new LayoutCommunityContentBinding((ConstraintLayout) rootView, clCountDown,
          ivNewWelfare, ivTabGift, llLimitedTime, tvDay, tvHour, tvMinutes);
    }
    // Reached only through a break, when id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
