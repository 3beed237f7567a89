/*
 * Binds the four child views of the item_blind_box_record layout to typed fields under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind checks each
 * child id and constructs the binding only when all four exist; otherwise it throws with the name
 * of the first missing id.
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

public final class ItemBlindBoxRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final TextView tvRecordAmount;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  private ItemBlindBoxRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconRight, @NonNull TextView tvRecordAmount,
      @NonNull TextView tvRecordTime, @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.ivIconRight = ivIconRight;
    this.tvRecordAmount = tvRecordAmount;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so that inflate returns the item root for bind. The parent, if given, only
    // provides layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.item_blind_box_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon_right;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.tv_record_amount;
      TextView tvRecordAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAmount == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemBlindBoxRecordBinding((ConstraintLayout) rootView, ivIconRight, tvRecordAmount,
          tvRecordTime, tvRecordTitle);
    }
    // Converts the int id into its resource name, such as package:id/tv_record_time, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
