/*
 * Holds typed references into the tree inflated from R.layout.layout_home_banner, whose CardView
 * root contains two ConstraintLayouts, three ImageViews and two TextViews. inflate builds the tree
 * and passes it to bind. bind resolves the seven children by id and either returns a fully
 * populated binding or throws a NullPointerException that names the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutHomeBannerBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot() hands callers the card without a cast; bind supplies it by
   * casting rootView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBlurRoot;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivTagIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameText;

  private LayoutHomeBannerBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clBlurRoot,
      @NonNull ConstraintLayout clGame, @NonNull ImageView imgBanner, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivTagIcon, @NonNull TextView tvGameName, @NonNull TextView tvGameText) {
    this.rootView = rootView;
    this.clBlurRoot = clBlurRoot;
    this.clGame = clGame;
    this.imgBanner = imgBanner;
    this.ivGameIcon = ivGameIcon;
    this.ivTagIcon = ivTagIcon;
    this.tvGameName = tvGameName;
    this.tvGameText = tvGameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the CardView itself rather than parent; attaching happens
    // only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each search covers descendants of rootView at any depth, but never rootView itself; the
    // first failing lookup leaves its id in id and skips the rest.
    missingId: {
      id = R.id.cl_blur_root;
      ConstraintLayout clBlurRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBlurRoot == null) {
        break missingId;
      }

      id = R.id.cl_game;
      ConstraintLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag_icon;
      ImageView ivTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTagIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_text;
      TextView tvGameText = ViewBindings.findChildViewById(rootView, id);
      if (tvGameText == null) {
        break missingId;
      }

      // Reached only when all seven children exist; a root that is not a CardView throws
      // ClassCastException here.
      return new LayoutHomeBannerBinding((CardView) rootView, clBlurRoot, clGame, imgBanner,
          ivGameIcon, ivTagIcon, tvGameName, tvGameText);
    }
    // For example, if iv_tag_icon is absent, id still holds R.id.iv_tag_icon and the message ends
    // in id/iv_tag_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
