/*
 * Holds direct references to the views of the item_community_common_white layout, so a list row or
 * screen can fill a post card without repeated lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind can also be called alone on a view inflated elsewhere. It looks
 * up each required child by id in a fixed order and passes them all to the private constructor,
 * which only stores them. The root must be a LinearLayout, and it doubles as the itemGame
 * reference. After construction the references never change, and a missing view aborts binding
 * with an exception naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.SampleCoverVideo;

public final class ItemCommunityCommonWhiteBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is the same object as itemGame, and getRoot
   * returns it.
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
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() refer to
   * one LinearLayout.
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

  /**
   * Only located by bind; no adapter or layout manager is set on it here, so the caller must
   * supply both.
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

  /**
   * bind requires the view under video_game to be a SampleCoverVideo or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SampleCoverVideo videoGame;

  /**
   * Typed as plain View, so bind accepts any view class under view_bottom and view_click.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewClick;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor just stores the references.
   */
  private ItemCommunityCommonWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubscribe, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clInteractionArea, @NonNull ConstraintLayout clLike,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clSmallPic,
      @NonNull ConstraintLayout clTimeBrowse, @NonNull ConstraintLayout clTimeBrowseArea,
      @NonNull ConstraintLayout clUserArea, @NonNull CardView cv1, @NonNull CardView cvUserIcon,
      @NonNull LinearLayout itemGame, @NonNull ImageView ivCollection, @NonNull ImageView ivMore,
      @NonNull ImageView ivPortraitFrame, @NonNull ImageView ivPostsPicOne,
      @NonNull ImageView ivUserBadge, @NonNull ImageView ivUserIcon, @NonNull ImageView ivUserLevel,
      @NonNull RecyclerView rvSmallPic, @NonNull TextView tvActivity, @NonNull TextView tvClickNum,
      @NonNull TextView tvComment, @NonNull TextView tvCommentIcon, @NonNull TextView tvExamineState,
      @NonNull TextView tvLike, @NonNull TextView tvLikeIcon, @NonNull TextView tvMore,
      @NonNull TextView tvShare, @NonNull TextView tvShareIcon, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPostsTextEllipsize, @NonNull SampleCoverVideo videoGame,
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
    this.videoGame = videoGame;
    this.viewBottom = viewBottom;
    this.viewClick = viewClick;
  }

  /**
   * Returns the exact view passed to bind, which ViewBinding callers use as the item's top-level
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
   * use the three-argument form when a container is known.
   */
  @NonNull
  public static ItemCommunityCommonWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with its own addView after inflating, so bind always receives the layout's root
   * rather than the parent.
   */
  @NonNull
  public static ItemCommunityCommonWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params that suit it; attachToRoot
    // stays false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_community_common_white, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants; if an id is declared twice, the first match
   * found is the one bound. A view of an unexpected class under an expected id fails with
   * ClassCastException at its assignment, not with the missing-view exception.
   */
  @NonNull
  public static ItemCommunityCommonWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding the id that failed. Finishing the block means every lookup succeeded and the
    // method has already returned.
    missingId: {
      // Lookups run in this order, so if both btn_subscribe and tv_title are absent the exception
      // names btn_subscribe.
      id = R.id.btn_subscribe;
      Button btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout clComment = rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_interaction_area;
      ConstraintLayout clInteractionArea = rootView.findViewById(id);
      if (clInteractionArea == null) {
        break missingId;
      }

      id = R.id.cl_like;
      ConstraintLayout clLike = rootView.findViewById(id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_small_pic;
      ConstraintLayout clSmallPic = rootView.findViewById(id);
      if (clSmallPic == null) {
        break missingId;
      }

      id = R.id.cl_time_browse;
      ConstraintLayout clTimeBrowse = rootView.findViewById(id);
      if (clTimeBrowse == null) {
        break missingId;
      }

      id = R.id.cl_time_browse_area;
      ConstraintLayout clTimeBrowseArea = rootView.findViewById(id);
      if (clTimeBrowseArea == null) {
        break missingId;
      }

      id = R.id.cl_user_area;
      ConstraintLayout clUserArea = rootView.findViewById(id);
      if (clUserArea == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_user_icon;
      CardView cvUserIcon = rootView.findViewById(id);
      if (cvUserIcon == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, so no null check is needed. The cast throws
      // ClassCastException if the root is not a LinearLayout, but only once the lookups before it
      // have passed.
      LinearLayout itemGame = (LinearLayout) rootView;

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_portrait_frame;
      ImageView ivPortraitFrame = rootView.findViewById(id);
      if (ivPortraitFrame == null) {
        break missingId;
      }

      id = R.id.iv_posts_pic_one;
      ImageView ivPostsPicOne = rootView.findViewById(id);
      if (ivPostsPicOne == null) {
        break missingId;
      }

      id = R.id.iv_user_badge;
      ImageView ivUserBadge = rootView.findViewById(id);
      if (ivUserBadge == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      // Returns null and takes the break if the layout has no view with this id.
      id = R.id.rv_small_pic;
      RecyclerView rvSmallPic = rootView.findViewById(id);
      if (rvSmallPic == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_click_num;
      TextView tvClickNum = rootView.findViewById(id);
      if (tvClickNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_icon;
      TextView tvCommentIcon = rootView.findViewById(id);
      if (tvCommentIcon == null) {
        break missingId;
      }

      id = R.id.tv_examine_state;
      TextView tvExamineState = rootView.findViewById(id);
      if (tvExamineState == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_icon;
      TextView tvLikeIcon = rootView.findViewById(id);
      if (tvLikeIcon == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_icon;
      TextView tvShareIcon = rootView.findViewById(id);
      if (tvShareIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The field name is taken from the id tv_user_posts_text_ellipsize; bind applies no
      // ellipsizing or line limit to this view.
      id = R.id.tv_user_posts_text_ellipsize;
      TextView tvUserPostsTextEllipsize = rootView.findViewById(id);
      if (tvUserPostsTextEllipsize == null) {
        break missingId;
      }

      // The generic findViewById casts to SampleCoverVideo, so a plain video view under this id
      // would fail here.
      id = R.id.video_game;
      SampleCoverVideo videoGame = rootView.findViewById(id);
      if (videoGame == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; rootView and itemGame
      // receive the same object.
      return new ItemCommunityCommonWhiteBinding((LinearLayout) rootView, btnSubscribe, clComment,
          clInteractionArea, clLike, clShare, clSmallPic, clTimeBrowse, clTimeBrowseArea, clUserArea,
          cv1, cvUserIcon, itemGame, ivCollection, ivMore, ivPortraitFrame, ivPostsPicOne,
          ivUserBadge, ivUserIcon, ivUserLevel, rvSmallPic, tvActivity, tvClickNum, tvComment,
          tvCommentIcon, tvExamineState, tvLike, tvLikeIcon, tvMore, tvShare, tvShareIcon, tvTime,
          tvTitle, tvUserName, tvUserPostsTextEllipsize, videoGame, viewBottom, viewClick);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_title, the message reads "Missing required view with ID: " followed by a
    // name ending in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
