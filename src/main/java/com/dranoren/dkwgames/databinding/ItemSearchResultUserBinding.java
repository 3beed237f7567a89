/*
 * Binds an inflated item_search_result_user row rooted at a ConstraintLayout. It keeps references
 * to a button, a CardView, three image views, a LinearLayout and three text views. Both inflate
 * overloads build the tree and hand it to bind, which resolves those nine children in declaration
 * order and constructs the immutable binding. When a child is missing, bind stops at the first gap
 * and throws an exception naming that id. A layout edit that drops or renames one of these ids
 * therefore fails at binding time instead of as a later null access.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemSearchResultUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final CardView cvUserIcon;

  @NonNull
  public final ImageView ivCommunityBadge;

  @NonNull
  public final ImageView ivPortraitFrame;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  private ItemSearchResultUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFollow, @NonNull CardView cvUserIcon,
      @NonNull ImageView ivCommunityBadge, @NonNull ImageView ivPortraitFrame,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llName, @NonNull TextView tvLikes,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.cvUserIcon = cvUserIcon;
    this.ivCommunityBadge = ivCommunityBadge;
    this.ivPortraitFrame = ivPortraitFrame;
    this.ivUserIcon = ivUserIcon;
    this.llName = llName;
    this.tvLikes = tvLikes;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only provides layout parameters, then attaches if requested.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_search_result_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. For example, if
      // iv_portrait_frame were absent, btn_follow through iv_community_badge would be found. This
      // path would then exit with id holding iv_portrait_frame, and the five remaining lookups
      // would be skipped.
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cv_user_icon;
      CardView cvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_community_badge;
      ImageView ivCommunityBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityBadge == null) {
        break missingId;
      }

      id = R.id.iv_portrait_frame;
      ImageView ivPortraitFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitFrame == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException instead of the missing-view
      // error.
      return new ItemSearchResultUserBinding((ConstraintLayout) rootView, btnFollow, cvUserIcon,
          ivCommunityBadge, ivPortraitFrame, ivUserIcon, llName, tvLikes, tvStatus, tvUserName);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message identifies the absent entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
