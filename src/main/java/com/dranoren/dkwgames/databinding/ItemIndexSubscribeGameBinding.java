/*
 * Maps the item_index_subscribe_game layout onto typed final fields: a BlurView, two Buttons, two
 * ConstraintLayouts, two CardViews, three ImageViews, a RelativeLayout, two TextViews and a
 * VideoView. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind. Both inflate methods end in bind, which looks up each child id in
 * a fixed order. It calls the private constructor only after every lookup has succeeded. The
 * finished object holds the views for its lifetime and returns the CardView root through getRoot.
 * If any child id is absent, bind throws, so callers never receive a partly filled binding.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

import eightbitlab.com.blurview.BlurView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemIndexSubscribeGameBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to CardView, so the layout's top
   * element must be a CardView or a subclass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlurView bottomBlurView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final Button btnSubscribeGame;

  @NonNull
  public final ConstraintLayout clBlurRoot;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Same object as rootView. bind assigns the cast root here instead of finding a child by id.
   */
  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvGameImg;

  @NonNull
  public final ImageView ivGameImg;

  @NonNull
  public final ImageView ivGameTypePic;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final TextView tvRecomGameContent;

  @NonNull
  public final TextView tvRecomGameName;

  @NonNull
  public final VideoView videoGame;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ItemIndexSubscribeGameBinding(@NonNull CardView rootView,
      @NonNull BlurView bottomBlurView, @NonNull Button btnDownloadGame,
      @NonNull Button btnSubscribeGame, @NonNull ConstraintLayout clBlurRoot,
      @NonNull ConstraintLayout clBottom, @NonNull CardView cv1, @NonNull CardView cvGameImg,
      @NonNull ImageView ivGameImg, @NonNull ImageView ivGameTypePic,
      @NonNull ImageView ivRecomGameImg, @NonNull RelativeLayout rlBtn,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName,
      @NonNull VideoView videoGame) {
    this.rootView = rootView;
    this.bottomBlurView = bottomBlurView;
    this.btnDownloadGame = btnDownloadGame;
    this.btnSubscribeGame = btnSubscribeGame;
    this.clBlurRoot = clBlurRoot;
    this.clBottom = clBottom;
    this.cv1 = cv1;
    this.cvGameImg = cvGameImg;
    this.ivGameImg = ivGameImg;
    this.ivGameTypePic = ivGameTypePic;
    this.ivRecomGameImg = ivRecomGameImg;
    this.rlBtn = rlBtn;
    this.tvRecomGameContent = tvRecomGameContent;
    this.tvRecomGameName = tvRecomGameName;
    this.videoGame = videoGame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexSubscribeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexSubscribeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand afterwards. Passing
    // parent still lets the inflater build LayoutParams that suit that container. If
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_index_subscribe_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexSubscribeGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. For example, if btn_subscribe_game is absent, the first two lookups succeed, the
    // third breaks, and id equals R.id.btn_subscribe_game.
    missingId: {
      id = R.id.bottomBlurView;
      BlurView bottomBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurView == null) {
        break missingId;
      }

      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_game;
      Button btnSubscribeGame = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeGame == null) {
        break missingId;
      }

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

      // The root itself is cast here rather than looked up. A root that is not a CardView throws
      // ClassCastException at this point, before the later ids are checked.
      CardView cv1 = (CardView) rootView;

      id = R.id.cv_game_img;
      CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameImg == null) {
        break missingId;
      }

      id = R.id.iv_game_img;
      ImageView ivGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImg == null) {
        break missingId;
      }

      id = R.id.iv_game_type_pic;
      ImageView ivGameTypePic = ViewBindings.findChildViewById(rootView, id);
      if (ivGameTypePic == null) {
        break missingId;
      }

      id = R.id.iv_recom_game_img;
      ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomGameImg == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.tv_recom_game_content;
      TextView tvRecomGameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomGameContent == null) {
        break missingId;
      }

      id = R.id.tv_recom_game_name;
      TextView tvRecomGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomGameName == null) {
        break missingId;
      }

      id = R.id.video_game;
      VideoView videoGame = ViewBindings.findChildViewById(rootView, id);
      if (videoGame == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a non-null view.
      return new ItemIndexSubscribeGameBinding((CardView) rootView, bottomBlurView, btnDownloadGame,
          btnSubscribeGame, clBlurRoot, clBottom, cv1, cvGameImg, ivGameImg, ivGameTypePic,
          ivRecomGameImg, rlBtn, tvRecomGameContent, tvRecomGameName, videoGame);
    }
    // getResourceName turns the numeric id left by the failed step into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
