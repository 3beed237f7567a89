/*
 * Gives typed access to the views of the item_community_common layout, created either by inflating
 * that layout or by wrapping an already inflated one. Both inflate overloads end in bind, which
 * looks up every required child by its resource id and hands the results to the private
 * constructor. If any one id is absent, bind throws instead of building the object, so a binding
 * that exists always has every view reference set. The instance holds no state beyond these final
 * references; it does not register listeners or change the views.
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
import com.dranoren.dkwgames.utils.NoPaddingTextView;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * Immutable holder of view references: every field is assigned once in the constructor and never
 * reassigned, so one binding stays tied to one inflated item for its whole life.
 */
public final class ItemCommunityCommonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are marked non-null because bind returns only after each of its lookups has
   * found a view; none of them is ever null on a constructed binding.
   */
  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clHqp;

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
  public final CardView cvPlaza;

  @NonNull
  public final CardView cvUserIcon;

  @NonNull
  public final LinearLayout itemGame;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivHqp;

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
  public final LinearLayout llLabelName;

  /**
   * Only the lookup is done here; this class adds no children to this container, so anything
   * placed inside it is up to the caller.
   */
  @NonNull
  public final FrameLayout playerContainer;

  /**
   * Typed as the PrepareView class from the imported video controller library, so the layout must
   * declare that exact class (or a subclass) at prepare_view for bind to succeed.
   */
  @NonNull
  public final PrepareView prepareView;

  /**
   * bind sets no adapter or layout manager on this list; the caller must supply both before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView rvSmallPic;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentIcon;

  @NonNull
  public final TextView tvExamineState;

  /**
   * Typed as the app's own NoPaddingTextView rather than TextView, so code using this field can
   * call that class's members without a cast.
   */
  @NonNull
  public final NoPaddingTextView tvKb;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeIcon;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final NoPaddingTextView tvPtb;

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
   * Declared as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewClick;

  /**
   * Private so that bind is the only way to construct one, which keeps the rule that every
   * reference has been checked for null first.
   */
  private ItemCommunityCommonBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubscribe,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clHqp,
      @NonNull ConstraintLayout clInteractionArea, @NonNull ConstraintLayout clLike,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clSmallPic,
      @NonNull ConstraintLayout clTimeBrowse, @NonNull ConstraintLayout clTimeBrowseArea,
      @NonNull ConstraintLayout clUserArea, @NonNull CardView cv1, @NonNull CardView cvPlaza,
      @NonNull CardView cvUserIcon, @NonNull LinearLayout itemGame, @NonNull ImageView ivCollection,
      @NonNull ImageView ivHqp, @NonNull ImageView ivMore, @NonNull ImageView ivPortraitFrame,
      @NonNull ImageView ivPostsPicOne, @NonNull ImageView ivUserBadge,
      @NonNull ImageView ivUserIcon, @NonNull ImageView ivUserLevel,
      @NonNull LinearLayout llLabelName, @NonNull FrameLayout playerContainer,
      @NonNull PrepareView prepareView, @NonNull RecyclerView rvSmallPic,
      @NonNull TextView tvClickNum, @NonNull TextView tvComment, @NonNull TextView tvCommentIcon,
      @NonNull TextView tvExamineState, @NonNull NoPaddingTextView tvKb,
      @NonNull TextView tvLabelName, @NonNull TextView tvLike, @NonNull TextView tvLikeIcon,
      @NonNull TextView tvMore, @NonNull NoPaddingTextView tvPtb, @NonNull TextView tvShare,
      @NonNull TextView tvShareIcon, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPostsTextEllipsize,
      @NonNull View viewBottom, @NonNull View viewClick) {
    // Plain field assignments with no logic; their order has no effect.
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.clComment = clComment;
    this.clHqp = clHqp;
    this.clInteractionArea = clInteractionArea;
    this.clLike = clLike;
    this.clShare = clShare;
    this.clSmallPic = clSmallPic;
    this.clTimeBrowse = clTimeBrowse;
    this.clTimeBrowseArea = clTimeBrowseArea;
    this.clUserArea = clUserArea;
    this.cv1 = cv1;
    this.cvPlaza = cvPlaza;
    this.cvUserIcon = cvUserIcon;
    this.itemGame = itemGame;
    this.ivCollection = ivCollection;
    this.ivHqp = ivHqp;
    this.ivMore = ivMore;
    this.ivPortraitFrame = ivPortraitFrame;
    this.ivPostsPicOne = ivPostsPicOne;
    this.ivUserBadge = ivUserBadge;
    this.ivUserIcon = ivUserIcon;
    this.ivUserLevel = ivUserLevel;
    this.llLabelName = llLabelName;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.rvSmallPic = rvSmallPic;
    this.tvClickNum = tvClickNum;
    this.tvComment = tvComment;
    this.tvCommentIcon = tvCommentIcon;
    this.tvExamineState = tvExamineState;
    this.tvKb = tvKb;
    this.tvLabelName = tvLabelName;
    this.tvLike = tvLike;
    this.tvLikeIcon = tvLikeIcon;
    this.tvMore = tvMore;
    this.tvPtb = tvPtb;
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
   * Returns the layout's top-level FrameLayout, the view a caller adds to a parent or hands to a
   * view holder.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has no parent
   * to build LayoutParams from, so the layout_ attributes on the layout's root are not applied.
   */
  @NonNull
  public static ItemCommunityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it directly.
   */
  @NonNull
  public static ItemCommunityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted:
    // LayoutInflater.inflate returns the parent rather than the new root when it attaches, and
    // bind needs the root; passing parent still lets the inflater build LayoutParams that fit it.
    View root = inflater.inflate(R.layout.item_community_common, parent, false);
    // Attaching here by hand, after inflation, gives the same end result as attaching inside
    // inflate while keeping root as the returned view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated from item_community_common by any means; rootView must be a
   * FrameLayout, or the cast before the constructor call throws ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  public static ItemCommunityCommonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as a jump target: the only normal exit from it is the return at its end,
    // so the code after the block runs only when some lookup broke out.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure; if several views are missing,
      // only the first of them in this order is reported.
      id = R.id.btn_subscribe;
      // findChildViewById searches the views below rootView, not rootView itself; its result is
      // generic, so assigning it to Button inserts a cast that throws ClassCastException if a view
      // of another class has this id.
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_hqp;
      ConstraintLayout clHqp = ViewBindings.findChildViewById(rootView, id);
      if (clHqp == null) {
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

      id = R.id.cv_plaza;
      CardView cvPlaza = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaza == null) {
        break missingId;
      }

      id = R.id.cv_user_icon;
      CardView cvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvUserIcon == null) {
        break missingId;
      }

      id = R.id.item_game;
      LinearLayout itemGame = ViewBindings.findChildViewById(rootView, id);
      if (itemGame == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_hqp;
      ImageView ivHqp = ViewBindings.findChildViewById(rootView, id);
      if (ivHqp == null) {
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

      id = R.id.ll_label_name;
      LinearLayout llLabelName = ViewBindings.findChildViewById(rootView, id);
      if (llLabelName == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // Like the other typed lookups, a view at prepare_view that is not a PrepareView fails with
      // ClassCastException here, not with the missing-view error.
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

      // Same check as for any typed field: the layout must use NoPaddingTextView for tv_kb, a
      // plain TextView there would fail the cast at this assignment.
      id = R.id.tv_kb;
      NoPaddingTextView tvKb = ViewBindings.findChildViewById(rootView, id);
      if (tvKb == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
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

      id = R.id.tv_ptb;
      NoPaddingTextView tvPtb = ViewBindings.findChildViewById(rootView, id);
      if (tvPtb == null) {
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

      // Both remaining lookups accept any View subclass, so here only a missing id can fail, never
      // a type mismatch.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Last of the 44 required lookups; passing it means every field of the constructor has a
      // non-null value.
      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so the binding is always created whole, never
      // partly filled.
      return new ItemCommunityCommonBinding((FrameLayout) rootView, btnSubscribe, clComment, clHqp,
          clInteractionArea, clLike, clShare, clSmallPic, clTimeBrowse, clTimeBrowseArea, clUserArea,
          cv1, cvPlaza, cvUserIcon, itemGame, ivCollection, ivHqp, ivMore, ivPortraitFrame,
          ivPostsPicOne, ivUserBadge, ivUserIcon, ivUserLevel, llLabelName, playerContainer,
          prepareView, rvSmallPic, tvClickNum, tvComment, tvCommentIcon, tvExamineState, tvKb,
          tvLabelName, tvLike, tvLikeIcon, tvMore, tvPtb, tvShare, tvShareIcon, tvTime, tvTitle,
          tvUserName, tvUserPostsTextEllipsize, viewBottom, viewClick);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // package:id/tv_title when tv_title was the first id not found, so the error names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means no caller ever receives a binding with a
    // missing reference; the message is the fixed prefix joined with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
