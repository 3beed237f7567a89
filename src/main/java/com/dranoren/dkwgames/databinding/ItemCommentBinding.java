/*
 * Binds the item_comment layout, a ConstraintLayout root holding twenty child views: two
 * ConstraintLayouts, five ImageViews, a LinearLayout, two RecyclerViews, seven TextViews, a
 * CardView and two plain Views. Both inflate overloads funnel into bind, which checks each child
 * id in field order, so an instance exists only when every one was found. A missing view stops the
 * lookups at once and surfaces as a NullPointerException carrying that view's resource name rather
 * than a bare number.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * @noinspection ALL
 */
public final class ItemCommentBinding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot; its static type is ConstraintLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clMoreComment;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPortraitFrame;

  @NonNull
  public final ImageView ivUserBadge;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * One of two RecyclerViews in the row; bind only finds it, leaving adapter and layout manager
   * setup to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvCommentsChild;

  @NonNull
  public final RecyclerView rvSmallPic;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvExamineState;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeIcon;

  @NonNull
  public final TextView tvMoreCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as CardView and found under the id tv_user_icon, so code using it gets CardView
   * methods, not TextView ones.
   */
  @NonNull
  public final CardView tvUserIcon;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDivider;

  /**
   * Held as a plain View like vDivider, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewClick;

  /**
   * Private, so bind is the only way in; it runs only after all twenty lookups succeeded, which is
   * what makes the NonNull annotations hold.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLike,
      @NonNull ConstraintLayout clMoreComment, @NonNull ImageView ivArrow,
      @NonNull ImageView ivMore, @NonNull ImageView ivPortraitFrame,
      @NonNull ImageView ivUserBadge, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvCommentsChild,
      @NonNull RecyclerView rvSmallPic, @NonNull TextView tvComment,
      @NonNull TextView tvExamineState, @NonNull TextView tvLike, @NonNull TextView tvLikeIcon,
      @NonNull TextView tvMoreCount, @NonNull TextView tvTime, @NonNull CardView tvUserIcon,
      @NonNull TextView tvUserName, @NonNull View vDivider, @NonNull View viewClick) {
    this.rootView = rootView;
    this.clLike = clLike;
    this.clMoreComment = clMoreComment;
    this.ivArrow = ivArrow;
    this.ivMore = ivMore;
    this.ivPortraitFrame = ivPortraitFrame;
    this.ivUserBadge = ivUserBadge;
    this.ivUserIcon = ivUserIcon;
    this.llBottom = llBottom;
    this.rvCommentsChild = rvCommentsChild;
    this.rvSmallPic = rvSmallPic;
    this.tvComment = tvComment;
    this.tvExamineState = tvExamineState;
    this.tvLike = tvLike;
    this.tvLikeIcon = tvLikeIcon;
    this.tvMoreCount = tvMoreCount;
    this.tvTime = tvTime;
    this.tvUserIcon = tvUserIcon;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached and the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the root still gets layout params
    // built from parent while the add happens explicitly below.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the caller must then pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Acts as a chain of early exits: every failed lookup breaks to the throw below with id naming
    // the missing view, and only a complete run reaches the return. Lookups follow field order, so
    // if both cl_like and tv_time were absent, cl_like would be reported and tv_time never
    // checked.
    missingId: {
      id = R.id.cl_like;
      ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_more_comment;
      ConstraintLayout clMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (clMoreComment == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_comments_child;
      RecyclerView rvCommentsChild = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentsChild == null) {
        break missingId;
      }

      id = R.id.rv_small_pic;
      RecyclerView rvSmallPic = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallPic == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tv_more_count;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_icon;
      CardView tvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root cast comes after every child check, so a wrong root type shows as
      // ClassCastException only once all twenty children were found.
      return new ItemCommentBinding((ConstraintLayout) rootView, clLike, clMoreComment, ivArrow,
          ivMore, ivPortraitFrame, ivUserBadge, ivUserIcon, llBottom, rvCommentsChild, rvSmallPic,
          tvComment, tvExamineState, tvLike, tvLikeIcon, tvMoreCount, tvTime, tvUserIcon, tvUserName,
          vDivider, viewClick);
    }
    // Maps the numeric id to a name of the form package:id/entry, for example ending in id/tv_time
    // if that lookup failed, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
