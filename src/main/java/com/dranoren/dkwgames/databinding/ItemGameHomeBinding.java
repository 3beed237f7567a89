/*
 * Gives typed access to the views of the item_game_home layout, including a FrameLayout and a
 * PrepareView from the doikki video controller library alongside the game info views. inflate
 * builds the tree and passes its root to bind; bind can also take a tree the caller already has.
 * bind resolves seventeen children by ID in a fixed order and throws on the first one missing,
 * naming its ID; only a complete set reaches the private constructor. Every field is final and
 * non-null once the object exists.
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

public final class ItemGameHomeBinding implements ViewBinding {
  /**
   * The tree root returned by getRoot; bind also stores this same view in itemGame.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTab;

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
   * Set by casting the root, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivGameDiscount;

  @NonNull
  public final ImageView ivRecomGameImg;

  /**
   * Declared as a ConstraintLayout; bind finds the ll_game_type view with that type, so code using
   * this field gets ConstraintLayout methods.
   */
  @NonNull
  public final ConstraintLayout llGameType;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * A PrepareView from the xyz.doikki video controller library; bind fails unless the layout has
   * prepare_view.
   */
  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final RecyclerView rvGameTag;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvRecomGameContent;

  @NonNull
  public final TextView tvRecomGameName;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only way in, and it checks every view for null first.
   */
  private ItemGameHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTab,
      @NonNull Button btnDownloadGame, @NonNull ConstraintLayout clGameInfo, @NonNull CardView cv1,
      @NonNull CardView cvRecomGameImg, @NonNull ImageView imgGameDetailBg,
      @NonNull ConstraintLayout itemGame, @NonNull ImageView ivGameDiscount,
      @NonNull ImageView ivRecomGameImg, @NonNull ConstraintLayout llGameType,
      @NonNull FrameLayout playerContainer, @NonNull PrepareView prepareView,
      @NonNull RecyclerView rvGameTag, @NonNull TextView tvMore, @NonNull TextView tvNull,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.bgTab = bgTab;
    this.btnDownloadGame = btnDownloadGame;
    this.clGameInfo = clGameInfo;
    this.cv1 = cv1;
    this.cvRecomGameImg = cvRecomGameImg;
    this.imgGameDetailBg = imgGameDetailBg;
    this.itemGame = itemGame;
    this.ivGameDiscount = ivGameDiscount;
    this.ivRecomGameImg = ivRecomGameImg;
    this.llGameType = llGameType;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.rvGameTag = rvGameTag;
    this.tvMore = tvMore;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a
   * container; prefer the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the parent only provides layout params and the
    // inflated root is what comes back.
    View root = inflater.inflate(R.layout.item_game_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its ID into id, so a break leaves id naming the first missing view
    // and the later lookups never run. Example: if player_container is absent, the first nine
    // lookups succeed, id becomes player_container and the exception names it.
    missingId: {
      id = R.id.bg_tab;
      ImageView bgTab = ViewBindings.findChildViewById(rootView, id);
      if (bgTab == null) {
        break missingId;
      }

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

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, partway through the checks.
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

      id = R.id.ll_game_type;
      ConstraintLayout llGameType = ViewBindings.findChildViewById(rootView, id);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // The lookup result is typed as PrepareView, so the view with this ID must be that type.
      id = R.id.prepare_view;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.rv_game_tag;
      RecyclerView rvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (rvGameTag == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      // Reached only once all seventeen lookups returned views; the root is passed both as
      // rootView and as itemGame.
      return new ItemGameHomeBinding((ConstraintLayout) rootView, bgTab, btnDownloadGame,
          clGameInfo, cv1, cvRecomGameImg, imgGameDetailBg, itemGame, ivGameDiscount, ivRecomGameImg,
          llGameType, playerContainer, prepareView, rvGameTag, tvMore, tvNull, tvRecomGameContent,
          tvRecomGameName, vDivider);
    }
    // The numeric ID left from the failed step becomes a resource name for the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
