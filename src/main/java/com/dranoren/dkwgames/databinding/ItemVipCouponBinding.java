/*
 * Binds the item_vip_coupon layout, giving direct access to a VIP icon, a RecyclerView and two
 * text views under a constraint-layout root. The inflate overloads create the tree and bind
 * resolves the four child ids in order, returning a binding only when all are present and
 * otherwise throwing with the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemVipCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVipIcon;

  /**
   * Only the reference is held; bind sets no adapter or layout manager, so callers configure the
   * list after binding.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  private ItemVipCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgVipIcon,
      @NonNull RecyclerView rv, @NonNull TextView tv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgVipIcon = imgVipIcon;
    this.rv = rv;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives correct layout parameters without attaching; a true flag
    // below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_vip_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCouponBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw, and id then names that lookup; with rv absent the
    // message ends in id/rv.
    missingId: {
      id = R.id.img_vip_icon;
      ImageView imgVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVipIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all four views were found; the cast assumes a ConstraintLayout root.
      return new ItemVipCouponBinding((ConstraintLayout) rootView, imgVipIcon, rv, tv, tvTitle);
    }
    // Resolves the numeric id to its resource name so the error reads as a layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
