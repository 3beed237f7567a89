/*
 * Binds the item_h5_game layout to typed references for fifteen views. These include a doikki
 * PrepareView, a RecyclerView, a FrameLayout and several image, text and card views. inflate
 * builds the tree and passes it to bind. bind looks up fourteen children by id in a fixed order
 * and takes the ConstraintLayout root itself as itemGame. Any missing child stops the lookups, and
 * bind throws with that child's resource name. A complete set goes into the private constructor,
 * and getRoot and itemGame then return the same object.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import xyz.doikki.videocontroller.component.PrepareView;

public final class ItemH5GameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnH5Game;

  @NonNull
  public final ConstraintLayout clGameInfo;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvRecomGameImg;

  @NonNull
  public final ImageView imgGameDetailBg;

  /**
   * Holds the root view, the same object getRoot returns, not a separate child of it.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivGameDiscount;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * Typed as the doikki PrepareView. A view of any other class under prepare_view makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final RecyclerView rvGameTag;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvRecomGameContent;

  @NonNull
  public final TextView tvRecomGameName;

  /**
   * Typed as plain View, so any kind of view with the id v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * Receives the root twice, as rootView and as itemGame. bind passes the same ConstraintLayout
   * for both.
   */
  private ItemH5GameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnH5Game,
      @NonNull ConstraintLayout clGameInfo, @NonNull CardView cv1, @NonNull CardView cvRecomGameImg,
      @NonNull ImageView imgGameDetailBg, @NonNull ConstraintLayout itemGame,
      @NonNull ImageView ivGameDiscount, @NonNull ImageView ivRecomGameImg,
      @NonNull FrameLayout playerContainer, @NonNull PrepareView prepareView,
      @NonNull RecyclerView rvGameTag, @NonNull TextView tvNull,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnH5Game = btnH5Game;
    this.clGameInfo = clGameInfo;
    this.cv1 = cv1;
    this.cvRecomGameImg = cvRecomGameImg;
    this.imgGameDetailBg = imgGameDetailBg;
    this.itemGame = itemGame;
    this.ivGameDiscount = ivGameDiscount;
    this.ivRecomGameImg = ivRecomGameImg;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.rvGameTag = rvGameTag;
    this.tvNull = tvNull;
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
  public static ItemH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params by this
    // call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's own root, which bind needs for the
    // casts. Attaching, when asked, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_h5_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing child in lookup order is reported. A layout missing several ids shows
   * one per failed bind.
   */
  @NonNull
  public static ItemH5GameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_h5_game;
      // findChildViewById returns the type the variable asks for. The cast happens at this
      // assignment, so a non-Button under btn_h5_game throws ClassCastException here.
      Button btnH5Game = ViewBindings.findChildViewById(rootView, id);
      if (btnH5Game == null) {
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

      // Taken by casting, not by lookup, because findChildViewById searches only the root's
      // descendants and would not match the root. This step cannot fail and leaves id untouched,
      // so a later miss still reports its own id.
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

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      // Like every lookup here, this one searches below the root. If the id appears more than
      // once, the first match found in the tree is used.
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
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

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, such as the two CardViews or the three TextViews, so a swap would still compile and
      // bind the wrong views.
      return new ItemH5GameBinding((ConstraintLayout) rootView, btnH5Game, clGameInfo, cv1,
          cvRecomGameImg, imgGameDetailBg, itemGame, ivGameDiscount, ivRecomGameImg, playerContainer,
          prepareView, rvGameTag, tvNull, tvRecomGameContent, tvRecomGameName, vDivider);
    }
    // If only v_divider is missing, the thirteen earlier lookups succeed, id is left at
    // R.id.v_divider, and the message ends with id/v_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
