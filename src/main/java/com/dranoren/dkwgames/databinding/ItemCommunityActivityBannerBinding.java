/*
 * Binds the item_community_activity_banner layout, whose FrameLayout root holds two ImageViews and
 * two TextViews. Unlike the children, itemGame is not looked up: bind takes it straight from the
 * root, so itemGame and getRoot return the same FrameLayout. Both inflate overloads pass through
 * bind, which checks the four child ids in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * @noinspection ALL
 */
public final class ItemCommunityActivityBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so a listener or layout change set through either reference applies
   * to the whole item.
   */
  @NonNull
  public final FrameLayout itemGame;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivViews;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViews;

  private ItemCommunityActivityBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemGame, @NonNull ImageView ivGameIcon, @NonNull ImageView ivViews,
      @NonNull TextView tvName, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.itemGame = itemGame;
    this.ivGameIcon = ivGameIcon;
    this.ivViews = ivViews;
    this.tvName = tvName;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityActivityBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a FrameLayout fails with
      // ClassCastException at once; it needs no id, since no lookup can fail for it.
      FrameLayout itemGame = (FrameLayout) rootView;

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

      // Passes the root twice, once as rootView and once as itemGame.
      return new ItemCommunityActivityBannerBinding((FrameLayout) rootView, itemGame, ivGameIcon,
          ivViews, tvName, tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
