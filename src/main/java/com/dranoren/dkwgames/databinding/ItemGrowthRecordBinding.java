/*
 * Binds the item_growth_record layout to typed references for its ConstraintLayout root and four
 * TextViews. Both inflate overloads inflate item_growth_record and pass the result to bind. bind
 * looks up tv_date, tv_get_channel, tv_growth_num and tv_null in that order. It stops at the first
 * one absent and throws with that id's resource name; otherwise it returns a binding whose final
 * fields never change.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemGrowthRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGetChannel;

  @NonNull
  public final TextView tvGrowthNum;

  @NonNull
  public final TextView tvNull;

  private ItemGrowthRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvGetChannel, @NonNull TextView tvGrowthNum, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvGetChannel = tvGetChannel;
    this.tvGrowthNum = tvGrowthNum;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without layout params from a container.
   */
  @NonNull
  public static ItemGrowthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's root itself. That
    // root is what bind casts. Attaching is done by addView only when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_growth_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Each child must be a TextView, or its assignment throws
   * ClassCastException.
   */
  @NonNull
  public static ItemGrowthRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_get_channel;
      TextView tvGetChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvGetChannel == null) {
        break missingId;
      }

      id = R.id.tv_growth_num;
      TextView tvGrowthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthNum == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new ItemGrowthRecordBinding((ConstraintLayout) rootView, tvDate, tvGetChannel,
          tvGrowthNum, tvNull);
    }
    // The message carries the full resource name of the failed id. With tv_date and tv_get_channel
    // present but tv_growth_num absent, it ends with id/tv_growth_num, and tv_null is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
