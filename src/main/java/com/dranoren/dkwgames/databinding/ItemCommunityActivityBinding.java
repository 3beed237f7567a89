/*
 * Binds the item_community_activity layout to four final fields: two ImageViews and two TextViews
 * under a CardView root. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds each child by id in declaration order and throws a NullPointerException naming the first
 * missing one. getRoot returns the CardView the item was inflated into.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCommunityActivityBinding implements ViewBinding {
  /**
   * Root card; bind casts its argument to CardView, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivViews;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViews;

  private ItemCommunityActivityBinding(@NonNull CardView rootView, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivViews, @NonNull TextView tvName, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivViews = ivViews;
    this.tvName = tvName;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the child being looked up, so a break leaves the missing id in it. Children are
    // checked as iv_game_icon, iv_views, tv_name, tv_views, and only the first one absent is
    // reported.
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_views;
      ImageView ivViews = ViewBindings.findChildViewById(rootView, id);
      if (ivViews == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      return new ItemCommunityActivityBinding((CardView) rootView, ivGameIcon, ivViews, tvName,
          tvViews);
    }
    // Reached only when a lookup failed; the id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
