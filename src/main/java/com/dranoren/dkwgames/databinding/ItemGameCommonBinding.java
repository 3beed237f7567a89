/*
 * Binds the views of the item_game_common layout to typed, final fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout, which builds the view tree and then
 * passes its root to bind, or call bind on a tree they already hold. bind finds every required
 * child by ID in a fixed order and builds the holder only when all are found; otherwise it throws,
 * naming the first missing ID.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ItemGameCommonBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind stores this same object in itemGame as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final ConstraintLayout clGameInfo;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvRecomGameImg;

  @NonNull
  public final ImageView imgGameDetailBg;

  /**
   * Filled by casting the root, not by an ID lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivGameDiscount;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final RecyclerView rvGameTag;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvRecomGameContent;

  @NonNull
  public final TextView tvRecomGameName;

  @NonNull
  public final View vDivider;

  @NonNull
  public final VideoView videoGame;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemGameCommonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDownloadGame,
      @NonNull ConstraintLayout clGameInfo, @NonNull CardView cv1, @NonNull CardView cvRecomGameImg,
      @NonNull ImageView imgGameDetailBg, @NonNull ConstraintLayout itemGame,
      @NonNull ImageView ivGameDiscount, @NonNull ImageView ivRecomGameImg,
      @NonNull RecyclerView rvGameTag, @NonNull TextView tvNull,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName,
      @NonNull View vDivider, @NonNull VideoView videoGame) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.clGameInfo = clGameInfo;
    this.cv1 = cv1;
    this.cvRecomGameImg = cvRecomGameImg;
    this.imgGameDetailBg = imgGameDetailBg;
    this.itemGame = itemGame;
    this.ivGameDiscount = ivGameDiscount;
    this.ivRecomGameImg = ivRecomGameImg;
    this.rvGameTag = rvGameTag;
    this.tvNull = tvNull;
    this.tvRecomGameContent = tvRecomGameContent;
    this.tvRecomGameName = tvRecomGameName;
    this.vDivider = vDivider;
    this.videoGame = videoGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no container to be
   * resolved against; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ItemGameCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the parent only supplies layout params and the
    // returned view is the inflated root; any attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_game_common, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before its lookup, so a break leaves id holding the first ID
    // that was not found and skips the rest. Example: if cl_game_info is absent, btn_download_game
    // resolves, id becomes cl_game_info, the break fires and the message names cl_game_info.
    missingId: {
      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.cl_game_info;
      ConstraintLayout clGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGameInfo == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_game_discount;
      ImageView ivGameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDiscount == null) {
        break missingId;
      }

      id = R.id.iv_recom_game_img;
      ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomGameImg == null) {
        break missingId;
      }

      id = R.id.rv_game_tag;
      RecyclerView rvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (rvGameTag == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.video_game;
      VideoView videoGame = ViewBindings.findChildViewById(rootView, id);
      if (videoGame == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the root is passed twice, once as
      // rootView and once as itemGame.
      return new ItemGameCommonBinding((ConstraintLayout) rootView, btnDownloadGame, clGameInfo,
          cv1, cvRecomGameImg, imgGameDetailBg, itemGame, ivGameDiscount, ivRecomGameImg,
          rvGameTag, tvNull, tvRecomGameContent, tvRecomGameName, vDivider, videoGame);
    }
    // Converts the numeric ID left in id to its resource name for the message; the error surfaces
    // as a NullPointerException, not as a resource or state exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
