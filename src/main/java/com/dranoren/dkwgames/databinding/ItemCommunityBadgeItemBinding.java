/*
 * Binds the item_community_badge_item layout: a ConstraintLayout root holding an ImageView and two
 * TextViews, ivBadgeIcon, tvBadgeName and tvBtnUsing. Both inflate overloads end in bind, which
 * looks up the three ids in turn. If all are present it yields a binding; otherwise the first
 * absent one is reported by name in a NullPointerException.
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

/**
 * @noinspection ALL
 */
public final class ItemCommunityBadgeItemBinding implements ViewBinding {
  /**
   * Exposed via getRoot; bind gives it its ConstraintLayout type by casting the supplied root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadgeIcon;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvBtnUsing;

  private ItemCommunityBadgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBadgeIcon, @NonNull TextView tvBadgeName, @NonNull TextView tvBtnUsing) {
    this.rootView = rootView;
    this.ivBadgeIcon = ivBadgeIcon;
    this.tvBadgeName = tvBadgeName;
    this.tvBtnUsing = tvBtnUsing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no attachment, and no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBadgeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Failed lookups jump past the return to the throw; with tv_badge_name missing, id holds that
    // value, so the message names it and tv_btn_using goes unchecked.
    missingId: {
      id = R.id.iv_badge_icon;
      ImageView ivBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeIcon == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tv_btn_using;
      TextView tvBtnUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUsing == null) {
        break missingId;
      }

      return new ItemCommunityBadgeItemBinding((ConstraintLayout) rootView, ivBadgeIcon, tvBadgeName,
          tvBtnUsing);
    }
    // getResourceName turns the id into a package:id/entry string, which is what the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
