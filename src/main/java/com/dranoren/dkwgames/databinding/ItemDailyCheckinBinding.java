/*
 * Binds the item_daily_checkin layout: a ConstraintLayout root holding one LinearLayout and four
 * TextViews. inflate creates the layout and calls bind. bind resolves fl_date, iv_icon, tv_date,
 * tv_date_check and tv_today in that order, then either returns the binding or throws naming the
 * first ID that is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemDailyCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flDate;

  /**
   * Declared as TextView, so the iv_icon element in the layout must be a TextView or a subclass of
   * it; any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateCheck;

  @NonNull
  public final TextView tvToday;

  /**
   * Private, so every instance passes through bind's checks first. Four TextView parameters follow
   * one another, so their order must match the call in bind or views would be silently swapped.
   */
  private ItemDailyCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flDate, @NonNull TextView ivIcon, @NonNull TextView tvDate,
      @NonNull TextView tvDateCheck, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.flDate = flDate;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDateCheck = tvDateCheck;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only to build the root's LayoutParams; the inflater never attaches.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemDailyCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. The cast in the return throws
   * ClassCastException for any other type once all five lookups pass.
   */
  @NonNull
  public static ItemDailyCheckinBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_date;
      LinearLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      TextView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_check;
      TextView tvDateCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCheck == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      return new ItemDailyCheckinBinding((ConstraintLayout) rootView, flDate, ivIcon, tvDate,
          tvDateCheck, tvToday);
    }
    // Example: if tv_date_check is missing, fl_date, iv_icon and tv_date are found, the fourth
    // check breaks with id equal to R.id.tv_date_check, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
