/*
 * Holds typed references to the views of the item_community_my_follow layout: two ImageViews and
 * two TextViews under a LinearLayout root. Either inflate overload creates the view tree and hands
 * it to bind, which looks up each child by ID and only then constructs the holder. Callers then
 * read the public fields or getRoot(). Every reference is final, so it is fixed once bind
 * succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCommunityMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvBtnFollow;

  @NonNull
  public final TextView tvGameName;

  private ItemCommunityMyFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameIcon, @NonNull ImageView ivRecommend,
      @NonNull TextView tvBtnFollow, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivRecommend = ivRecommend;
    this.tvBtnFollow = tvBtnFollow;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is always
    // left false here and done by addView below, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.item_community_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMyFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and id keeps the last ID tried. If iv_recommend is missing, the
    // break leaves id at R.id.iv_recommend, and that ID is the one reported, even when later views
    // are also absent.
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tv_btn_follow;
      TextView tvBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFollow == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new ItemCommunityMyFollowBinding((LinearLayout) rootView, ivGameIcon, ivRecommend,
          tvBtnFollow, tvGameName);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
