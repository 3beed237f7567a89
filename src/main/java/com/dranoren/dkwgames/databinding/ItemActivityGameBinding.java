/*
 * Binds the views of the item_activity_game layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree from
 * R.layout.item_activity_game and passes its root to bind. bind looks up each required child by id
 * in a fixed order and stops with a NullPointerException naming the first id it cannot find. The
 * binding holds only references into one inflated tree and keeps no other state.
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

import com.dranoren.dkwgames.R;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * Each public field points at a view inside the tree returned by getRoot. All of them are set once
 * in the constructor and never reassigned.
 */
public final class ItemActivityGameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBlurRoot;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvGameImg;

  @NonNull
  public final CardView cvPlaza;

  /**
   * This is the same object as rootView, not a child: bind casts the root itself rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivGameImg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llLabelName;

  @NonNull
  public final LinearLayout llStarRating;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * The type comes from the imported video controller library. If the view under prepare_view is
   * of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final View vBottom;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ItemActivityGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlurRoot, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTag, @NonNull CardView cv1, @NonNull CardView cvGameImg,
      @NonNull CardView cvPlaza, @NonNull ConstraintLayout itemGame, @NonNull ImageView ivGameImg,
      @NonNull ImageView ivTop, @NonNull LinearLayout llLabelName,
      @NonNull LinearLayout llStarRating, @NonNull FrameLayout playerContainer,
      @NonNull PrepareView prepareView, @NonNull TextView tvDesc, @NonNull TextView tvLabelName,
      @NonNull TextView tvName, @NonNull TextView tvRating, @NonNull View vBottom) {
    this.rootView = rootView;
    this.clBlurRoot = clBlurRoot;
    this.clBottom = clBottom;
    this.clTag = clTag;
    this.cv1 = cv1;
    this.cvGameImg = cvGameImg;
    this.cvPlaza = cvPlaza;
    this.itemGame = itemGame;
    this.ivGameImg = ivGameImg;
    this.ivTop = ivTop;
    this.llLabelName = llLabelName;
    this.llStarRating = llStarRating;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.tvDesc = tvDesc;
    this.tvLabelName = tvLabelName;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build layout parameters, so the ones
   * declared on the root element are not applied.
   */
  @NonNull
  public static ItemActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout parameters for the root, while false stops it
   * from attaching. The addView below attaches only when asked. If attachToParent is true, parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the same checks whether or not the root was just attached to a parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants include every id below, each with a view
   * of the matching type. Otherwise bind throws NullPointerException for a missing id or
   * ClassCastException for a wrong type or root.
   */
  @NonNull
  public static ItemActivityGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // On success, the return inside the block exits the method, so the lines after the block run
    // only after a break.
    missingId: {
      id = R.id.cl_blur_root;
      // findChildViewById searches below rootView, so a view nested in an inner group such as a
      // CardView is still found.
      ConstraintLayout clBlurRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBlurRoot == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_game_img;
      CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameImg == null) {
        break missingId;
      }

      id = R.id.cv_plaza;
      CardView cvPlaza = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaza == null) {
        break missingId;
      }

      // No lookup is needed here, because the root cannot be missing; id is left as it was and
      // plays no part.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_game_img;
      ImageView ivGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_label_name;
      LinearLayout llLabelName = ViewBindings.findChildViewById(rootView, id);
      if (llLabelName == null) {
        break missingId;
      }

      id = R.id.ll_star_rating;
      LinearLayout llStarRating = ViewBindings.findChildViewById(rootView, id);
      if (llStarRating == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as itemGame, and both refer to the same view.
      return new ItemActivityGameBinding((ConstraintLayout) rootView, clBlurRoot, clBottom, clTag,
          cv1, cvGameImg, cvPlaza, itemGame, ivGameImg, ivTop, llLabelName, llStarRating,
          playerContainer, prepareView, tvDesc, tvLabelName, tvName, tvRating, vBottom);
    }
    // getResourceName returns the package:type/name form. For example,
    // "com.dranoren.dkwgames:id/tv_rating" when tv_rating is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because lookups stop at the first failure. A layout
    // missing several views needs one fix per run to see them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
