/*
 * Binds the community main entrance 2 layout, whose root is a LinearLayout, to four image views
 * found beneath it and to the root itself. Either inflate method inflates
 * R.layout.layout_community_main_entrance2 and passes the tree to bind. bind looks up the images
 * in order, throws at the first missing one, and builds an instance with every field non-null.
 * llEnter and getRoot return the same LinearLayout.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutCommunityMainEntrance2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivLivingNew;

  @NonNull
  public final ImageView ivMallNew;

  @NonNull
  public final ImageView ivStore;

  /**
   * Same object as rootView, filled by a cast in bind.
   */
  @NonNull
  public final LinearLayout llEnter;

  private LayoutCommunityMainEntrance2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiving, @NonNull ImageView ivLivingNew, @NonNull ImageView ivMallNew,
      @NonNull ImageView ivStore, @NonNull LinearLayout llEnter) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.ivLivingNew = ivLivingNew;
    this.ivMallNew = ivMallNew;
    this.ivStore = ivStore;
    this.llEnter = llEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityMainEntrance2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityMainEntrance2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root that bind needs; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_community_main_entrance2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityMainEntrance2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_living_new;
      ImageView ivLivingNew = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingNew == null) {
        break missingId;
      }

      id = R.id.iv_mall_new;
      ImageView ivMallNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMallNew == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so this step cannot take the missing-view path; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llEnter = (LinearLayout) rootView;

      return new LayoutCommunityMainEntrance2Binding((LinearLayout) rootView, ivLiving, ivLivingNew,
          ivMallNew, ivStore, llEnter);
    }
    // Example: if only iv_store is absent, the first three lookups pass, id ends as R.id.iv_store,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
