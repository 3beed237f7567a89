/*
 * Binds the views of the item_community_common_list layout, a LinearLayout root holding buttons,
 * constraint and card containers, images, text views, a RecyclerView, a FrameLayout and a
 * PrepareView, to typed final fields. Either inflate overload inflates the layout, optionally adds
 * it to a parent, and hands the root to bind. bind looks up every required child by resource id in
 * a fixed order. The first lookup that returns null aborts binding with a NullPointerException
 * naming that id; otherwise the private constructor stores all views, so a built instance never
 * holds a null field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * Holds one reference per required view; instances come only from bind, since the constructor is
 * private.
 */
public final class ItemCommunityCommonListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind obtains it by casting the view
   * it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clInteractionArea;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clSmallPic;

  @NonNull
  public final ConstraintLayout clTimeBrowse;

  @NonNull
  public final ConstraintLayout clTimeBrowseArea;

  @NonNull
  public final ConstraintLayout clUserArea;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvUserIcon;

  /**
   * Refers to the root itself rather than a child: bind assigns it from the cast root view, so
   * itemGame and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemGame;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPortraitFrame;

  @NonNull
  public final ImageView ivPostsPicOne;

  @NonNull
  public final ImageView ivUserBadge;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * PrepareView comes from the xyz.doikki.videocontroller component package; bind fills it from
   * the layout like any other child and does no extra set-up on it.
   */
  @NonNull
  public final PrepareView prepareView;

  /**
   * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvSmallPic;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentIcon;

  @NonNull
  public final TextView tvExamineState;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeIcon;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPostsTextEllipsize;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewClick;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so it relies on
   * bind having rejected null lookups first.
   */
  private ItemCommunityCommonListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubscribe,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clInteractionArea,
      @NonNull ConstraintLayout clLike, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout clSmallPic, @NonNull ConstraintLayout clTimeBrowse,
      @NonNull ConstraintLayout clTimeBrowseArea, @NonNull ConstraintLayout clUserArea,
      @NonNull CardView cv1, @NonNull CardView cvUserIcon, @NonNull LinearLayout itemGame,
      @NonNull ImageView ivCollection, @NonNull ImageView ivMore,
      @NonNull ImageView ivPortraitFrame, @NonNull ImageView ivPostsPicOne,
      @NonNull ImageView ivUserBadge, @NonNull ImageView ivUserIcon,
      @NonNull ImageView ivUserLevel, @NonNull FrameLayout playerContainer,
      @NonNull PrepareView prepareView, @NonNull RecyclerView rvSmallPic,
      @NonNull TextView tvActivity, @NonNull TextView tvClickNum, @NonNull TextView tvComment,
      @NonNull TextView tvCommentIcon, @NonNull TextView tvExamineState, @NonNull TextView tvLike,
      @NonNull TextView tvLikeIcon, @NonNull TextView tvMore, @NonNull TextView tvShare,
      @NonNull TextView tvShareIcon, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPostsTextEllipsize,
      @NonNull View viewBottom, @NonNull View viewClick) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.clComment = clComment;
    this.clInteractionArea = clInteractionArea;
    this.clLike = clLike;
    this.clShare = clShare;
    this.clSmallPic = clSmallPic;
    this.clTimeBrowse = clTimeBrowse;
    this.clTimeBrowseArea = clTimeBrowseArea;
    this.clUserArea = clUserArea;
    this.cv1 = cv1;
    this.cvUserIcon = cvUserIcon;
    this.itemGame = itemGame;
    this.ivCollection = ivCollection;
    this.ivMore = ivMore;
    this.ivPortraitFrame = ivPortraitFrame;
    this.ivPostsPicOne = ivPostsPicOne;
    this.ivUserBadge = ivUserBadge;
    this.ivUserIcon = ivUserIcon;
    this.ivUserLevel = ivUserLevel;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.rvSmallPic = rvSmallPic;
    this.tvActivity = tvActivity;
    this.tvClickNum = tvClickNum;
    this.tvComment = tvComment;
    this.tvCommentIcon = tvCommentIcon;
    this.tvExamineState = tvExamineState;
    this.tvLike = tvLike;
    this.tvLikeIcon = tvLikeIcon;
    this.tvMore = tvMore;
    this.tvShare = tvShare;
    this.tvShareIcon = tvShareIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserPostsTextEllipsize = tvUserPostsTextEllipsize;
    this.viewBottom = viewBottom;
    this.viewClick = viewClick;
  }

  /**
   * Satisfies ViewBinding with the concrete LinearLayout type, so callers can use the root's
   * LinearLayout members without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemCommunityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater compute layout params for the root; attachToParent true
   * needs a non-null parent, because the code calls parent.addView on it directly.
   */
  @NonNull
  public static ItemCommunityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root rather than the
    // parent; attaching is done separately below, which keeps bind receiving the LinearLayout root
    // in both cases.
    View root = inflater.inflate(R.layout.item_community_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root view of this layout: the casts to LinearLayout throw ClassCastException for
   * any other root type, and every id below must resolve to a descendant. Lookups run in a fixed
   * order, each setting id before its search so the error path knows which one failed.
   */
  @NonNull
  public static ItemCommunityCommonListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be turned into
    // a resource name for the error message.
    int id;
    // Each break jumps to the statements after this block, skipping the return; only the return at
    // its end leaves the method normally.
    missingId: {
      // For example, if btn_subscribe were absent, id still holds R.id.btn_subscribe when the
      // first check breaks, and that is the name reported.
      id = R.id.btn_subscribe;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // return type lets the result be assigned to Button without a cast.
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_interaction_area;
      ConstraintLayout clInteractionArea = ViewBindings.findChildViewById(rootView, id);
      if (clInteractionArea == null) {
        break missingId;
      }

      id = R.id.cl_like;
      ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_small_pic;
      ConstraintLayout clSmallPic = ViewBindings.findChildViewById(rootView, id);
      if (clSmallPic == null) {
        break missingId;
      }

      id = R.id.cl_time_browse;
      ConstraintLayout clTimeBrowse = ViewBindings.findChildViewById(rootView, id);
      if (clTimeBrowse == null) {
        break missingId;
      }

      id = R.id.cl_time_browse_area;
      ConstraintLayout clTimeBrowseArea = ViewBindings.findChildViewById(rootView, id);
      if (clTimeBrowseArea == null) {
        break missingId;
      }

      id = R.id.cl_user_area;
      ConstraintLayout clUserArea = ViewBindings.findChildViewById(rootView, id);
      if (clUserArea == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_user_icon;
      CardView cvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvUserIcon == null) {
        break missingId;
      }

      // No lookup or null check here: this field is the root, which findChildViewById would not
      // match, so it is taken by casting rootView, which throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout itemGame = (LinearLayout) rootView;

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_portrait_frame;
      ImageView ivPortraitFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitFrame == null) {
        break missingId;
      }

      id = R.id.iv_posts_pic_one;
      ImageView ivPostsPicOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsPicOne == null) {
        break missingId;
      }

      id = R.id.iv_user_badge;
      ImageView ivUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBadge == null) {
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

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.rv_small_pic;
      RecyclerView rvSmallPic = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallPic == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_click_num;
      TextView tvClickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClickNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_icon;
      TextView tvCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIcon == null) {
        break missingId;
      }

      id = R.id.tv_examine_state;
      TextView tvExamineState = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineState == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_icon;
      TextView tvLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeIcon == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_icon;
      TextView tvShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvShareIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.tv_user_posts_text_ellipsize;
      TextView tvUserPostsTextEllipsize = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPostsTextEllipsize == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Last required lookup; if it and all earlier ones succeed, the method returns before
      // reaching the exception code.
      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root reaches the constructor
      // both as rootView and as itemGame.
      return new ItemCommunityCommonListBinding((LinearLayout) rootView, btnSubscribe, clComment,
          clInteractionArea, clLike, clShare, clSmallPic, clTimeBrowse, clTimeBrowseArea,
          clUserArea, cv1, cvUserIcon, itemGame, ivCollection, ivMore, ivPortraitFrame,
          ivPostsPicOne, ivUserBadge, ivUserIcon, ivUserLevel, playerContainer, prepareView,
          rvSmallPic, tvActivity, tvClickNum, tvComment, tvCommentIcon, tvExamineState, tvLike,
          tvLikeIcon, tvMore, tvShare, tvShareIcon, tvTime, tvTitle, tvUserName,
          tvUserPostsTextEllipsize, viewBottom, viewClick);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // name such as com.dranoren.dkwgames:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view that was absent, so callers fail here instead of meeting a null
    // field later; only the first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
