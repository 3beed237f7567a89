/*
 * Binds the item_video_2 layout: a constraint-layout root holding a picture banner, a video
 * player, a title, an expandable content text, an avatar and username, and like, comment,
 * collection and share areas, each with an icon and a count text. The inflate overloads create the
 * tree from the layout and hand it to bind, which looks up all 26 child ids in a fixed order and
 * constructs the binding only once every one is found. The binding holds no other state; every
 * field is a final reference into the same tree that getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.dranoren.dkwgames.R;
import com.youth.banner.Banner;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemVideo2Binding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerPic;

  @NonNull
  public final ConstraintLayout clAvatarArea;

  @NonNull
  public final ConstraintLayout clCollectionArea;

  @NonNull
  public final ConstraintLayout clCommentArea;

  @NonNull
  public final ConstraintLayout clLikeArea;

  /**
   * Declared as LinearLayout despite its prefix; bind assigns the lookup result to this type, so
   * the element with cl_operate_area must be a LinearLayout or binding fails with a cast error.
   */
  @NonNull
  public final LinearLayout clOperateArea;

  @NonNull
  public final ConstraintLayout clShareArea;

  @NonNull
  public final CardView cvUserIcon;

  @NonNull
  public final ImageView ivCollectionIcon;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFullscreen;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Typed as the library's ExpandableTextView rather than a plain TextView, so its extra methods
   * are available without casting.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vContent;

  /**
   * The player view is fetched like any other child; bind does not configure or start it, so
   * callers set it up after binding.
   */
  @NonNull
  public final VideoView videoGame;

  @NonNull
  public final View viewPlay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the argument order must match the call in bind exactly, because many parameters share a type
   * and a swapped pair would still compile.
   */
  private ItemVideo2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerPic,
      @NonNull ConstraintLayout clAvatarArea, @NonNull ConstraintLayout clCollectionArea,
      @NonNull ConstraintLayout clCommentArea, @NonNull ConstraintLayout clLikeArea,
      @NonNull LinearLayout clOperateArea, @NonNull ConstraintLayout clShareArea,
      @NonNull CardView cvUserIcon, @NonNull ImageView ivCollectionIcon,
      @NonNull ImageView ivCommentIcon, @NonNull ImageView ivFocus, @NonNull ImageView ivLikeIcon,
      @NonNull ImageView ivShareIcon, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFullscreen,
      @NonNull TextView tvCollectionNum, @NonNull TextView tvCommentNum,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvLikeNum,
      @NonNull TextView tvShareNum, @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @NonNull View vContent, @NonNull VideoView videoGame, @NonNull View viewPlay) {
    this.rootView = rootView;
    this.bannerPic = bannerPic;
    this.clAvatarArea = clAvatarArea;
    this.clCollectionArea = clCollectionArea;
    this.clCommentArea = clCommentArea;
    this.clLikeArea = clLikeArea;
    this.clOperateArea = clOperateArea;
    this.clShareArea = clShareArea;
    this.cvUserIcon = cvUserIcon;
    this.ivCollectionIcon = ivCollectionIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivFocus = ivFocus;
    this.ivLikeIcon = ivLikeIcon;
    this.ivShareIcon = ivShareIcon;
    this.ivUserIcon = ivUserIcon;
    this.llContent = llContent;
    this.llFullscreen = llFullscreen;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvShareNum = tvShareNum;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.vContent = vContent;
    this.videoGame = videoGame;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, so it is the root of the tree that every public field
    // points into.
    return rootView;
  }

  @NonNull
  public static ItemVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; passing false here keeps the inflater from
    // attaching so the attach decision below is made in one place.
    View root = inflater.inflate(R.layout.item_video_2, parent, false);
    // With true the parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideo2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, so the return at its end runs
    // only when nothing was missing.
    missingId: {
      id = R.id.banner_pic;
      // Assigning the generic result to a typed local inserts a cast, so a view with this id but
      // an incompatible class throws ClassCastException rather than breaking out.
      Banner bannerPic = ViewBindings.findChildViewById(rootView, id);
      if (bannerPic == null) {
        break missingId;
      }

      id = R.id.cl_avatar_area;
      ConstraintLayout clAvatarArea = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarArea == null) {
        break missingId;
      }

      id = R.id.cl_collection_area;
      ConstraintLayout clCollectionArea = ViewBindings.findChildViewById(rootView, id);
      if (clCollectionArea == null) {
        break missingId;
      }

      id = R.id.cl_comment_area;
      ConstraintLayout clCommentArea = ViewBindings.findChildViewById(rootView, id);
      if (clCommentArea == null) {
        break missingId;
      }

      id = R.id.cl_like_area;
      ConstraintLayout clLikeArea = ViewBindings.findChildViewById(rootView, id);
      if (clLikeArea == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent only the earliest is
      // reported; with both cl_operate_area and tv_title missing, the message names
      // cl_operate_area.
      id = R.id.cl_operate_area;
      LinearLayout clOperateArea = ViewBindings.findChildViewById(rootView, id);
      if (clOperateArea == null) {
        break missingId;
      }

      id = R.id.cl_share_area;
      ConstraintLayout clShareArea = ViewBindings.findChildViewById(rootView, id);
      if (clShareArea == null) {
        break missingId;
      }

      id = R.id.cv_user_icon;
      CardView cvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_collection_icon;
      ImageView ivCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_comment_icon;
      ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_like_icon;
      ImageView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_fullscreen;
      LinearLayout llFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (llFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_content;
      // v_content and view_play are fetched as plain View, so any view class carrying these ids
      // passes the check.
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.video_game;
      VideoView videoGame = ViewBindings.findChildViewById(rootView, id);
      if (videoGame == null) {
        break missingId;
      }

      id = R.id.view_play;
      View viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemVideo2Binding((ConstraintLayout) rootView, bannerPic, clAvatarArea,
          clCollectionArea, clCommentArea, clLikeArea, clOperateArea, clShareArea, cvUserIcon,
          ivCollectionIcon, ivCommentIcon, ivFocus, ivLikeIcon, ivShareIcon, ivUserIcon, llContent,
          llFullscreen, tvCollectionNum, tvCommentNum, tvContent, tvLikeNum, tvShareNum, tvTitle,
          tvUsername, vContent, videoGame, viewPlay);
    }
    // id still holds the value from the failed step, and getResourceName turns it into the
    // package:type/entry form, so a missing video_game yields a message ending in id/video_game.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence surfaces as an exception instead of a null field, which is what lets every field be
    // declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
