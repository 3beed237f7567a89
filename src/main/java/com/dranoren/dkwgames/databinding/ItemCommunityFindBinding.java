/*
 * Binds the views of the item_community_find layout to typed public fields, with the
 * ConstraintLayout root kept privately. inflate builds the layout and hands it to bind. bind looks
 * up twelve child ids in order, and if one is missing it throws with that view's resource name.
 * The field itemGame is not looked up; bind fills it with the root itself, so it and getRoot refer
 * to one object. Because each lookup result is assigned to its declared type, including the
 * project's ReflowImageView, a view of another class fails with ClassCastException inside bind.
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

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.ReflowImageView;

public final class ItemCommunityFindBinding implements ViewBinding {
  /**
   * The only reference here that is not public. Callers reach it through getRoot, which returns
   * the same object as itemGame.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvGameImg;

  @NonNull
  public final CardView cvPlaza;

  /**
   * Assigned from the root in bind rather than found by id, so changing its type here also
   * requires the root element of the layout to be of that type.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivGameImg;

  @NonNull
  public final ReflowImageView ivTop;

  @NonNull
  public final LinearLayout llLabelName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind once all lookups succeed. The first and eighth arguments are the same
   * view.
   */
  private ItemCommunityFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clMedia,
      @NonNull ConstraintLayout clTag, @NonNull CardView cv1, @NonNull CardView cvGameImg,
      @NonNull CardView cvPlaza, @NonNull ConstraintLayout itemGame, @NonNull ImageView ivGameImg,
      @NonNull ReflowImageView ivTop, @NonNull LinearLayout llLabelName, @NonNull TextView tvDesc,
      @NonNull TextView tvLabelName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clMedia = clMedia;
    this.clTag = clTag;
    this.cv1 = cv1;
    this.cvGameImg = cvGameImg;
    this.cvPlaza = cvPlaza;
    this.itemGame = itemGame;
    this.ivGameImg = ivGameImg;
    this.ivTop = ivTop;
    this.llLabelName = llLabelName;
    this.tvDesc = tvDesc;
    this.tvLabelName = tvLabelName;
    this.tvName = tvName;
  }

  /**
   * The return type is ConstraintLayout, matching the cast in bind, so callers get layout methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no layout params from a parent until the caller adds it
   * with its own.
   */
  @NonNull
  public static ItemCommunityFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_community_find, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityFindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each search, so when a lookup returns null and breaks out, id
    // identifies the view that was missing. The views after it are not checked, so a layout
    // missing several ids reports only the first in this order.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_media;
      ConstraintLayout clMedia = ViewBindings.findChildViewById(rootView, id);
      if (clMedia == null) {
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

      // Takes the root directly instead of searching for it. The cast throws ClassCastException
      // before any later lookup if the root is not a ConstraintLayout.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_game_img;
      ImageView ivGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ReflowImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_label_name;
      LinearLayout llLabelName = ViewBindings.findChildViewById(rootView, id);
      if (llLabelName == null) {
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

      // rootView is cast again for the root field. It is the same object already held in itemGame.
      return new ItemCommunityFindBinding((ConstraintLayout) rootView, clBottom, clMedia, clTag,
          cv1, cvGameImg, cvPlaza, itemGame, ivGameImg, ivTop, llLabelName, tvDesc, tvLabelName,
          tvName);
    }
    // The numeric id is turned into its package:type/name string so the message can show which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
