/*
 * Binds the header_subscribe_game layout to typed view references. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up each required child by id and throws as soon as one is absent, so a returned instance has
 * every field set. The holder keeps final references to the root ConstraintLayout and nineteen
 * public view fields. One of those fields, itemGame, is the root itself, so getRoot and itemGame
 * return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class HeaderSubscribeGameBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind stores the same object again in itemGame.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final Button btnSubscribeGame;

  @NonNull
  public final ConstraintLayout clBlurRoot;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvGameImg;

  /**
   * Not found by id: bind assigns the root view itself, so this is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivHeaderGameImg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RecyclerView rvHeaderGameTag;

  @NonNull
  public final TextView tvHeaderGameContent;

  @NonNull
  public final TextView tvHeaderGameName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vBottom2;

  @NonNull
  public final View vTag;

  /**
   * The VideoView type from the imported xyz.doikki player package, not android.widget.VideoView;
   * bind requires it like any other child.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances only come from bind, which passes only views it has already checked for
   * null.
   */
  private HeaderSubscribeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull Button btnSubscribeGame,
      @NonNull ConstraintLayout clBlurRoot, @NonNull ConstraintLayout clBottom,
      @NonNull CardView cv1, @NonNull CardView cvGameImg, @NonNull ConstraintLayout itemGame,
      @NonNull ImageView ivHeaderGameImg, @NonNull ImageView ivTop, @NonNull RelativeLayout rlBtn,
      @NonNull RecyclerView rvHeaderGameTag, @NonNull TextView tvHeaderGameContent,
      @NonNull TextView tvHeaderGameName, @NonNull TextView tvTime, @NonNull TextView tvTop,
      @NonNull View vBottom, @NonNull View vBottom2, @NonNull View vTag,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.btnSubscribeGame = btnSubscribeGame;
    this.clBlurRoot = clBlurRoot;
    this.clBottom = clBottom;
    this.cv1 = cv1;
    this.cvGameImg = cvGameImg;
    this.itemGame = itemGame;
    this.ivHeaderGameImg = ivHeaderGameImg;
    this.ivTop = ivTop;
    this.rlBtn = rlBtn;
    this.rvHeaderGameTag = rvHeaderGameTag;
    this.tvHeaderGameContent = tvHeaderGameContent;
    this.tvHeaderGameName = tvHeaderGameName;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.vBottom = vBottom;
    this.vBottom2 = vBottom2;
    this.vTag = vTag;
    this.videoView = videoView;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type; this is the view that
   * was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSubscribeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams until something later
    // adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSubscribeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit the
    // parent from the root's attributes, without adding the view yet.
    View root = inflater.inflate(R.layout.header_subscribe_game, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails and bind throws, the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static HeaderSubscribeGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in a fixed order and the first missing child decides the message. For example,
    // if btn_download_game is found but btn_subscribe_game is not, id still holds
    // R.id.btn_subscribe_game when the break skips the return, and the later children are never
    // searched.
    missingId: {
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

      // The root fills this field itself, so it is cast rather than searched. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of reaching the missing-id path.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_header_game_img;
      ImageView ivHeaderGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderGameImg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rv_header_game_tag;
      RecyclerView rvHeaderGameTag = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderGameTag == null) {
        break missingId;
      }

      id = R.id.tv_header_game_content;
      TextView tvHeaderGameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGameContent == null) {
        break missingId;
      }

      id = R.id.tv_header_game_name;
      TextView tvHeaderGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGameName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_bottom2;
      View vBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (vBottom2 == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast again to fill the
      // private root field.
      return new HeaderSubscribeGameBinding((ConstraintLayout) rootView, btnDownloadGame,
          btnSubscribeGame, clBlurRoot, clBottom, cv1, cvGameImg, itemGame, ivHeaderGameImg, ivTop,
          rlBtn, rvHeaderGameTag, tvHeaderGameContent, tvHeaderGameName, tvTime, tvTop, vBottom,
          vBottom2, vTag, videoView);
    }
    // getResourceName turns the numeric id into a "package:id/entry" string for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message is the fixed prefix joined to the resource name,
    // for example ending in id/tv_time when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
