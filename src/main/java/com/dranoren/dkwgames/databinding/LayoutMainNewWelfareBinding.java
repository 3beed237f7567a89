/*
 * Wraps the views of the layout_main_new_welfare layout in one object, so callers get typed
 * references to them without their own lookups. Either inflate overload builds the hierarchy and
 * then hands its root to bind. bind finds each child by id, in a fixed order, and passes them all
 * to the private constructor. It stops at the first missing child and throws an error that names
 * that id. The root ConstraintLayout is exposed twice: through getRoot and as clRecommend.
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

public final class LayoutMainNewWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTabWelfare;

  @NonNull
  public final ConstraintLayout clCountDown;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ImageView ivNewWelfare;

  @NonNull
  public final ImageView ivReturnWelfare;

  @NonNull
  public final LinearLayout llLimitedTime;

  @NonNull
  public final TextView tvCountdownBottom;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinutes;

  private LayoutMainNewWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTabWelfare, @NonNull ConstraintLayout clCountDown,
      @NonNull ConstraintLayout clRecommend, @NonNull ImageView ivNewWelfare,
      @NonNull ImageView ivReturnWelfare, @NonNull LinearLayout llLimitedTime,
      @NonNull TextView tvCountdownBottom, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvMinutes) {
    this.rootView = rootView;
    this.bgTabWelfare = bgTabWelfare;
    this.clCountDown = clCountDown;
    this.clRecommend = clRecommend;
    this.ivNewWelfare = ivNewWelfare;
    this.ivReturnWelfare = ivReturnWelfare;
    this.llLimitedTime = llLimitedTime;
    this.tvCountdownBottom = tvCountdownBottom;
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
  public static LayoutMainNewWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainNewWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies the layout params. The addView below does the attaching, so bind receives the same
    // root either way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_main_new_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainNewWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches below the root. A view of a different type under this id throws
      // ClassCastException at the assignment. The order of these steps fixes which id gets
      // reported: if both tv_day and tv_minutes are absent, id still holds tv_day when the block
      // is left.
      id = R.id.bg_tab_welfare;
      ImageView bgTabWelfare = ViewBindings.findChildViewById(rootView, id);
      if (bgTabWelfare == null) {
        break missingId;
      }

      id = R.id.cl_count_down;
      ConstraintLayout clCountDown = ViewBindings.findChildViewById(rootView, id);
      if (clCountDown == null) {
        break missingId;
      }

      // The root itself is used here, not a child lookup, so there is no null check and id keeps
      // its previous value. If the layout's root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      ConstraintLayout clRecommend = (ConstraintLayout) rootView;

      id = R.id.iv_new_welfare;
      ImageView ivNewWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivNewWelfare == null) {
        break missingId;
      }

      id = R.id.iv_return_welfare;
      ImageView ivReturnWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnWelfare == null) {
        break missingId;
      }

      id = R.id.ll_limited_time;
      LinearLayout llLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedTime == null) {
        break missingId;
      }

      id = R.id.tv_countdown_bottom;
      TextView tvCountdownBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownBottom == null) {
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

      return new LayoutMainNewWelfareBinding((ConstraintLayout) rootView, bgTabWelfare,
          clCountDown, clRecommend, ivNewWelfare, ivReturnWelfare, llLimitedTime,
          tvCountdownBottom, tvDay, tvHour, tvMinutes);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
