/*
 * Binds the item_home_hot layout, whose root must be a ConstraintLayout, to final references for
 * eighteen views: cards, images, text views, linear layouts, a FrameLayout and a PrepareView. Both
 * inflate overloads end in bind. bind looks up seventeen children one at a time in a fixed order
 * and returns the binding only when all are found; itemGame is taken from the root itself. The
 * object keeps the views it was handed and does no further lookups. Adding a view to the layout
 * therefore needs a new field, a constructor parameter and a lookup step in bind.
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

public final class ItemHomeHotBinding implements ViewBinding {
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
   * Refers to the same object as rootView, because bind passes the cast root in for both, so
   * itemGame and getRoot() return one view.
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

  private ItemHomeHotBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, then adds
    // the view itself. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Each failed lookup breaks out of this block to the error path below and skips the remaining
    // lookups. When several views are absent, the exception names whichever comes first in this
    // order: with both cl_tag and tv_name missing, it reports cl_tag.
    missingId: {
      id = R.id.cl_blur_root;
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

      // The root is cast rather than searched for, because findChildViewById only searches the
      // root's children. This step can throw ClassCastException but never reaches the missing-view
      // error.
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

      // vBottom is looked up as a plain View, so any view type placed under v_bottom satisfies
      // this step.
      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field; it is the same object
      // already stored as itemGame.
      return new ItemHomeHotBinding((ConstraintLayout) rootView, clBlurRoot, clBottom, clTag, cv1,
          cvGameImg, cvPlaza, itemGame, ivGameImg, ivTop, llLabelName, llStarRating, playerContainer,
          prepareView, tvDesc, tvLabelName, tvName, tvRating, vBottom);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message pins down
    // exactly which view is absent. Because bind throws instead of returning null, it never yields
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
