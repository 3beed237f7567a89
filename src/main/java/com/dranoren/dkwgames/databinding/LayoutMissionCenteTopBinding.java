/*
 * Binds the layout_mission_cente_top layout: a ConstraintLayout root holding sixteen required
 * children. These are images, text views, a progress bar, a RecyclerView, a CardView and one
 * untyped View. Both inflate overloads pass the inflated root to bind. bind looks up each child by
 * id, in the same order as the constructor's parameters. It either builds the binding with all of
 * them or throws for the first id it cannot find. Unlike the other bindings here, no field aliases
 * the root, so every field is a distinct descendant.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutMissionCenteTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View checkinBlock;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ImageView imgGameDetailBg;

  @NonNull
  public final ImageView ivPointMall;

  @NonNull
  public final ImageView ivPortraitFrame;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvDaysCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelProgress;

  @NonNull
  public final TextView tvSignIn;

  /**
   * The declared type is CardView, so the lookup for tv_user_icon throws ClassCastException if
   * that id belongs to a view of another class.
   */
  @NonNull
  public final CardView tvUserIcon;

  /**
   * Only bind calls this constructor, after all sixteen lookups have returned non-null views.
   */
  private LayoutMissionCenteTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkinBlock, @NonNull ConstraintLayout clDiscount,
      @NonNull ImageView imgGameDetailBg, @NonNull ImageView ivPointMall,
      @NonNull ImageView ivPortraitFrame, @NonNull ImageView ivUserIcon,
      @NonNull ProgressBar pbLevel, @NonNull RecyclerView rvDate, @NonNull TextView tvCard,
      @NonNull TextView tvCardDesc, @NonNull TextView tvDaysCount, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelProgress,
      @NonNull TextView tvSignIn, @NonNull CardView tvUserIcon) {
    this.rootView = rootView;
    this.checkinBlock = checkinBlock;
    this.clDiscount = clDiscount;
    this.imgGameDetailBg = imgGameDetailBg;
    this.ivPointMall = ivPointMall;
    this.ivPortraitFrame = ivPortraitFrame;
    this.ivUserIcon = ivUserIcon;
    this.pbLevel = pbLevel;
    this.rvDate = rvDate;
    this.tvCard = tvCard;
    this.tvCardDesc = tvCardDesc;
    this.tvDaysCount = tvDaysCount;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelProgress = tvLevelProgress;
    this.tvSignIn = tvSignIn;
    this.tvUserIcon = tvUserIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMissionCenteTopBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload yields a root with no parent and no layout params from a container. The caller
    // is responsible for placing getRoot() in a view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissionCenteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is left to the addView call below. A
    // caller that passes true must therefore supply a parent.
    View root = inflater.inflate(R.layout.layout_mission_cente_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMissionCenteTopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // A lookup only finds views below the root. If several ids are absent, the one checked first
      // is reported: with both cl_discount and tv_sign_in missing, the error names cl_discount.
      id = R.id.checkin_block;
      View checkinBlock = ViewBindings.findChildViewById(rootView, id);
      if (checkinBlock == null) {
        break missingId;
      }

      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.img_game_detail_bg;
      ImageView imgGameDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGameDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_point_mall;
      ImageView ivPointMall = ViewBindings.findChildViewById(rootView, id);
      if (ivPointMall == null) {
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

      id = R.id.pb_level;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      // The RecyclerView is found and returned but gets no adapter or layout manager here; whoever
      // uses the binding must set those up.
      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_days_count;
      TextView tvDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysCount == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_progress;
      TextView tvLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelProgress == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_user_icon;
      // Last check. Reaching the return below means every one of the sixteen lookups succeeded.
      CardView tvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIcon == null) {
        break missingId;
      }

      // The cast of the root is the only place a non-ConstraintLayout root fails. It happens only
      // after all the child lookups have passed.
      return new LayoutMissionCenteTopBinding((ConstraintLayout) rootView, checkinBlock,
          clDiscount, imgGameDetailBg, ivPointMall, ivPortraitFrame, ivUserIcon, pbLevel, rvDate,
          tvCard, tvCardDesc, tvDaysCount, tvLevel, tvLevelDesc, tvLevelProgress, tvSignIn,
          tvUserIcon);
    }
    // This runs only after a break, with id holding the failing lookup's id. getResourceName
    // resolves that id to a full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
