/*
 * Wraps item_explore_game, a ConstraintLayout root, and exposes nine views as final fields: a
 * button, an inner layout, a card, two images, two texts, a divider and the root itself. inflate
 * builds the tree and passes its root to bind. bind checks eight children by id in order and
 * throws a NullPointerException naming the first one absent. itemGame is not looked up at all:
 * bind takes it from the root by cast, so itemGame and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemExploreGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final ConstraintLayout clGameInfo;

  @NonNull
  public final CardView cvIcon;

  /**
   * The same object as rootView, since bind fills both from the one root reference; a change made
   * through either reference affects the same view.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivGameDiscount;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final TextView tvRecomGameContent;

  @NonNull
  public final TextView tvRecomGameName;

  /**
   * Typed as a plain View, so any widget with the v_divider id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * bind passes the same root reference as both rootView and itemGame.
   */
  private ItemExploreGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull ConstraintLayout clGameInfo,
      @NonNull CardView cvIcon, @NonNull ConstraintLayout itemGame,
      @NonNull ImageView ivGameDiscount, @NonNull ImageView ivRecomGameImg,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.clGameInfo = clGameInfo;
    this.cvIcon = cvIcon;
    this.itemGame = itemGame;
    this.ivGameDiscount = ivGameDiscount;
    this.ivRecomGameImg = ivRecomGameImg;
    this.tvRecomGameContent = tvRecomGameContent;
    this.tvRecomGameName = tvRecomGameName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attachment waits for the addView below, so bind gets the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.item_explore_game, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreGameBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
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

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      // No lookup and no break here, since the root itself is used. The layout therefore needs no
      // item_game child for this step to pass. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, and it does so before iv_game_discount and the later ids are
      // checked. For example, a FrameLayout root fails here even if iv_game_discount is also
      // missing.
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

      // Casts the same root again; this cannot fail, because the earlier cast of the same
      // reference already succeeded.
      return new ItemExploreGameBinding((ConstraintLayout) rootView, btnDownloadGame, clGameInfo,
          cvIcon, itemGame, ivGameDiscount, ivRecomGameImg, tvRecomGameContent, tvRecomGameName,
          vDivider);
    }
    // For example, "com.dranoren.dkwgames:id/cl_game_info" when that child is the first absent
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
