/*
 * Gives typed access to the views of the item_sub_recently_new_game layout, including a player
 * container and a PrepareView from the xyz.doikki video controller library. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up all thirteen required children by id
 * in a fixed order and either builds the binding or throws, naming the first id not found. Unlike
 * the sub-category item binding, itemGame here is a child found by id, not the root itself.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import xyz.doikki.videocontroller.component.PrepareView;

public final class ItemSubRecentlyNewGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final Button btnSubscribeGame;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvRecomGameImg;

  @NonNull
  public final ImageView imgGameDetailBg;

  /**
   * Found by id among the root's children in bind, not taken from the root, so it is a separate
   * reference from rootView.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * The class comes from the video controller library; the view inflated with id prepare_view has
   * to be of this type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RecyclerView rvGameTag;

  @NonNull
  public final TextView tvRecomGameContent;

  @NonNull
  public final TextView tvRecomGameName;

  /**
   * Private, so instances come only from bind, which passes only views it has checked are
   * non-null.
   */
  private ItemSubRecentlyNewGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull Button btnSubscribeGame, @NonNull CardView cv1,
      @NonNull CardView cvRecomGameImg, @NonNull ImageView imgGameDetailBg,
      @NonNull ConstraintLayout itemGame, @NonNull ImageView ivRecomGameImg,
      @NonNull FrameLayout playerContainer, @NonNull PrepareView prepareView,
      @NonNull RelativeLayout rlBtn, @NonNull RecyclerView rvGameTag,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.btnSubscribeGame = btnSubscribeGame;
    this.cv1 = cv1;
    this.cvRecomGameImg = cvRecomGameImg;
    this.imgGameDetailBg = imgGameDetailBg;
    this.itemGame = itemGame;
    this.ivRecomGameImg = ivRecomGameImg;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.rlBtn = rlBtn;
    this.rvGameTag = rvGameTag;
    this.tvRecomGameContent = tvRecomGameContent;
    this.tvRecomGameName = tvRecomGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemSubRecentlyNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubRecentlyNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the parent only
    // shapes layout params. A null parent with attachToParent true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sub_recently_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so no partly filled binding is ever returned.
    return bind(root);
  }

  @NonNull
  public static ItemSubRecentlyNewGameBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first missing
    // view. For example, if the two buttons and cv_1 are found but cv_recom_game_img is not, the
    // message names cv_recom_game_img even when later views are missing too.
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

      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_recom_game_img;
      CardView cvRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvRecomGameImg == null) {
        break missingId;
      }

      id = R.id.img_game_detail_bg;
      ImageView imgGameDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGameDetailBg == null) {
        break missingId;
      }

      // This id is searched among the root's children like every other view here, so a layout
      // whose root alone has this id would fail this check.
      id = R.id.item_game;
      ConstraintLayout itemGame = ViewBindings.findChildViewById(rootView, id);
      if (itemGame == null) {
        break missingId;
      }

      id = R.id.iv_recom_game_img;
      ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomGameImg == null) {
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

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rv_game_tag;
      RecyclerView rvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (rvGameTag == null) {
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

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemSubRecentlyNewGameBinding((ConstraintLayout) rootView, btnDownloadGame,
          btnSubscribeGame, cv1, cvRecomGameImg, imgGameDetailBg, itemGame, ivRecomGameImg,
          playerContainer, prepareView, rlBtn, rvGameTag, tvRecomGameContent, tvRecomGameName);
    }
    // Runs only after a break and converts the last id tried into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
