/*
 * Maps the views of item_recom_game_select to typed fields for one game entry: two buttons, an
 * image inside a card, a RecyclerView, three text views and a divider. inflate creates the layout
 * and passes its root to bind. bind checks ten children by id in a fixed order and uses the root
 * itself as itemGame. If any lookup returns null, bind throws a NullPointerException naming that
 * id's resource, so a returned binding has every field set.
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

public final class ItemRecomGameSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object in as itemGame.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final Button btnSubscribeGame;

  @NonNull
  public final CardView cvGameImg;

  /**
   * The root itself, not a child: bind casts rootView for this field instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final RelativeLayout rlBtn;

  /**
   * Located by bind only; this binding sets no adapter or layout manager on it.
   */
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

  /**
   * Private, so the only path to an instance is bind, after each view has been found.
   */
  private ItemRecomGameSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull Button btnSubscribeGame,
      @NonNull CardView cvGameImg, @NonNull ConstraintLayout itemGame,
      @NonNull ImageView ivRecomGameImg, @NonNull RelativeLayout rlBtn,
      @NonNull RecyclerView rvGameTag, @NonNull TextView tvNull,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.btnSubscribeGame = btnSubscribeGame;
    this.cvGameImg = cvGameImg;
    this.itemGame = itemGame;
    this.ivRecomGameImg = ivRecomGameImg;
    this.rlBtn = rlBtn;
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
  public static ItemRecomGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so root is always the layout root; parent still
    // supplies layout parameters when given.
    View root = inflater.inflate(R.layout.item_recom_game_select, parent, false);
    // parent.addView runs here, so passing true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomGameSelectBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break the throw can name the absent view.
    int id;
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

      // The card is looked up as its own child; ivRecomGameImg is found separately by its own id.
      id = R.id.cv_game_img;
      CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameImg == null) {
        break missingId;
      }

      // No lookup happens here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, after the first three children have been found.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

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

      // This is the final lookup; passing it means all ten children exist and the binding is
      // built.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemRecomGameSelectBinding((ConstraintLayout) rootView, btnDownloadGame,
          btnSubscribeGame, cvGameImg, itemGame, ivRecomGameImg, rlBtn, rvGameTag, tvNull,
          tvRecomGameContent, tvRecomGameName, vDivider);
    }
    // Reached only by a break. For example, if rl_btn is missing, id equals R.id.rl_btn and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
