/*
 * Holds typed references to the views of the item_community_video layout, so callers reach each
 * child through a final field instead of repeated lookups. Instances come from inflate, which
 * inflates the layout and hands the root to bind, or from bind on a view the caller already holds.
 * bind finds 24 children by ID in a fixed order and builds the object only when every one is
 * present. The first absent view aborts the lookups with an exception naming its ID. The root
 * FrameLayout is exposed twice, through getRoot and through the container field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dranoren.dkwgames.view.TikTokView;
import com.youth.banner.Banner;

public final class ItemCommunityVideoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind stores the same object in container.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final LinearLayout clOperateArea;

  @NonNull
  public final ConstraintLayout clShareArea;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is always the same FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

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
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPostsTitle;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * neighbouring parameters share a type, such as five ImageViews and six TextViews in a row, so a
   * swapped argument would still compile but wire the wrong view. The order must match the call at
   * the end of bind.
   */
  private ItemCommunityVideoBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerPic,
      @NonNull ConstraintLayout clAvatarArea, @NonNull ConstraintLayout clCollectionArea,
      @NonNull ConstraintLayout clCommentArea, @NonNull ConstraintLayout clLikeArea,
      @NonNull LinearLayout clOperateArea, @NonNull ConstraintLayout clShareArea,
      @NonNull FrameLayout container, @NonNull CardView cvUserIcon,
      @NonNull ImageView ivCollectionIcon, @NonNull ImageView ivCommentIcon,
      @NonNull ImageView ivFocus, @NonNull ImageView ivLikeIcon, @NonNull ImageView ivShareIcon,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llContent,
      @NonNull TikTokView tiktokView, @NonNull TextView tvCollectionNum,
      @NonNull TextView tvCommentNum, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvLikeNum, @NonNull TextView tvPostsTitle, @NonNull TextView tvShareNum,
      @NonNull TextView tvUsername, @NonNull View vContent) {
    this.rootView = rootView;
    this.bannerPic = bannerPic;
    this.clAvatarArea = clAvatarArea;
    this.clCollectionArea = clCollectionArea;
    this.clCommentArea = clCommentArea;
    this.clLikeArea = clLikeArea;
    this.clOperateArea = clOperateArea;
    this.clShareArea = clShareArea;
    this.container = container;
    this.cvUserIcon = cvUserIcon;
    this.ivCollectionIcon = ivCollectionIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivFocus = ivFocus;
    this.ivLikeIcon = ivLikeIcon;
    this.ivShareIcon = ivShareIcon;
    this.ivUserIcon = ivUserIcon;
    this.llContent = llContent;
    this.tiktokView = tiktokView;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvPostsTitle = tvPostsTitle;
    this.tvShareNum = tvShareNum;
    this.tvUsername = tvUsername;
    this.vContent = vContent;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
   * container and the root is attached nowhere.
   */
  @NonNull
  public static ItemCommunityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater only so the root's layout attributes become LayoutParams for
   * that parent type; attachToRoot is always false. When attachToParent is true the root is added
   * by hand on the next lines, and parent must then be non-null or addView fails.
   */
  @NonNull
  public static ItemCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches below rootView and does not match
   * rootView's own ID. rootView must be the FrameLayout root of this layout. With another root
   * type, the cast a few steps in throws ClassCastException if the first seven lookups succeed.
   */
  @NonNull
  public static ItemCommunityVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step assigns id before its lookup, and that is what leaves id naming the failed view
    // when the block is left; moving an assignment after its lookup would report the wrong name.
    // Only the first absence is reported, even if several views are missing.
    missingId: {
      id = R.id.banner_pic;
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

      // Taken from the root rather than searched for, and id is left unchanged, so this step can
      // never take the missing-view exit.
      FrameLayout container = (FrameLayout) rootView;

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

      // The lookup uses the ID exactly as declared, capital V included; the layout's ID must keep
      // the same spelling.
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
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

      id = R.id.tv_posts_title;
      TextView tvPostsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null, which is what backs the @NonNull on
      // every field. The root is passed twice, as rootView and as container.
      return new ItemCommunityVideoBinding((FrameLayout) rootView, bannerPic, clAvatarArea,
          clCollectionArea, clCommentArea, clLikeArea, clOperateArea, clShareArea, container,
          cvUserIcon, ivCollectionIcon, ivCommentIcon, ivFocus, ivLikeIcon, ivShareIcon, ivUserIcon,
          llContent, tiktokView, tvCollectionNum, tvCommentNum, tvContent, tvLikeNum, tvPostsTitle,
          tvShareNum, tvUsername, vContent);
    }
    // Example: if tv_like_num is absent, the 18 lookups before it succeed and the break leaves id
    // equal to R.id.tv_like_num. getResourceName then returns a name of the form
    // package:id/tv_like_num, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
