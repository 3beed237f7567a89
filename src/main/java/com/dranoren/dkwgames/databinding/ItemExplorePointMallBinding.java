/*
 * Wraps item_explore_point_mall, a ConstraintLayout root, and exposes seven of its children as
 * final fields: a button, an inner layout, two images and three texts. The inflate overloads build
 * the tree and hand its root to bind. bind looks up every child in declaration order and returns a
 * binding only if all are found. Otherwise it throws a NullPointerException whose message carries
 * the first missing id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemExplorePointMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final ImageView vTop;

  /**
   * Private, so a binding exists only after bind has found all seven children non-null.
   */
  private ItemExplorePointMallBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivGift, @NonNull TextView tvDesc,
      @NonNull TextView tvGiftName, @NonNull TextView tvPoint, @NonNull ImageView vTop) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.clTop = clTop;
    this.ivGift = ivGift;
    this.tvDesc = tvDesc;
    this.tvGiftName = tvGiftName;
    this.tvPoint = tvPoint;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorePointMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorePointMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent while
    // still returning the item root for bind.
    View root = inflater.inflate(R.layout.item_explore_point_mall, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorePointMallBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides what a broken layout reports. For example,
      // with both btn_get and tv_point missing, the break at btn_get fires first and the message
      // names btn_get only.
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cl_top;
      // Typed as ConstraintLayout, so a view at cl_top of another type makes bind throw
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.v_top;
      ImageView vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException only
      // after all seven lookups pass.
      return new ItemExplorePointMallBinding((ConstraintLayout) rootView, btnGet, clTop, ivGift,
          tvDesc, tvGiftName, tvPoint, vTop);
    }
    // For example, "com.dranoren.dkwgames:id/btn_get" when btn_get is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
