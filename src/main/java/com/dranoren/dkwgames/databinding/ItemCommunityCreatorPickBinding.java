/*
 * Binds the item_community_creator_pick layout, a ConstraintLayout root with two CardViews, four
 * ImageViews and three TextViews, to final fields. The inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and pass the root to bind. bind looks the nine
 * children up in field order and stops at the first null, throwing a NullPointerException that
 * names that resource id. Only when all are found does the private constructor build the instance.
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

/**
 * Instances exist only after bind has found every view, so each public field is non-null.
 */
public final class ItemCommunityCreatorPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final CardView cvUserIcon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivPortraitFrame;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ItemCommunityCreatorPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImg, @NonNull CardView cvUserIcon, @NonNull ImageView img,
      @NonNull ImageView ivPortraitFrame, @NonNull ImageView ivUserIcon,
      @NonNull ImageView ivUserLevel, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.cvUserIcon = cvUserIcon;
    this.img = img;
    this.ivPortraitFrame = ivPortraitFrame;
    this.ivUserIcon = ivUserIcon;
    this.ivUserLevel = ivUserLevel;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityCreatorPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent supplies layout params for the root during inflation; attachToParent true requires
   * that parent to be non-null since addView is called on it.
   */
  @NonNull
  public static ItemCommunityCreatorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the ConstraintLayout root that bind casts; attaching
    // inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_community_creator_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityCreatorPickBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was not found, e.g.
    // R.id.tv_date when cv_img through iv_user_level all resolved.
    int id;
    missingId: {
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.cv_user_icon;
      CardView cvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvUserIcon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast, not searched for, so passing any view other than this layout's
      // ConstraintLayout root ends in ClassCastException.
      return new ItemCommunityCreatorPickBinding((ConstraintLayout) rootView, cvImg, cvUserIcon,
          img, ivPortraitFrame, ivUserIcon, ivUserLevel, tvDate, tvTitle, tvUserName);
    }
    // Resolves the numeric id to its full resource name for the message, e.g.
    // com.dranoren.dkwgames:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
