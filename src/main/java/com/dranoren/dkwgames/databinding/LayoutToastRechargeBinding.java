/*
 * Binds the layout_toast_recharge layout, a ConstraintLayout root containing one required
 * TextView. bind aliases the root as clFloat, then requires the tv child, returning the holder or
 * throwing NullPointerException naming tv.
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

public final class LayoutToastRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clFloat;

  @NonNull
  public final TextView tv;

  private LayoutToastRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloat, @NonNull TextView tv) {
    this.rootView = rootView;
    this.clFloat = clFloat;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; bind needs the layout root, which attachToRoot
    // false makes inflate return.
    View root = inflater.inflate(R.layout.layout_toast_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here before tv is
      // searched.
      ConstraintLayout clFloat = (ConstraintLayout) rootView;

      // tv is the only child looked up, so it is the only id the failure message can name.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when tv was found; clFloat and the root argument are the same view.
      return new LayoutToastRechargeBinding((ConstraintLayout) rootView, clFloat, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
