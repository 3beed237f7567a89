/*
 * Gives typed access to the views of the item_top_game layout, a ConstraintLayout root holding a
 * button, a card, two images, a RecyclerView, four text views and five plain views. Creation
 * always goes through bind, either directly on an existing view or via the inflate overloads,
 * which inflate without attaching and optionally add the root to a parent afterwards. bind gathers
 * fifteen views, fourteen by search below the root and one, itemGame, by casting the root itself.
 * It stops at the first search that returns null and throws an exception naming that id. Any
 * instance returned therefore holds non-null references to every view.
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

public final class ItemTopGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final CardView cvGameImg;

  /**
   * This is the same object as rootView and getRoot(), because bind assigns the cast root rather
   * than searching for it.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final ImageView ivTopNum;

  @NonNull
  public final RecyclerView rvGameTag;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvRecomGameContent;

  @NonNull
  public final TextView tvRecomGameName;

  @NonNull
  public final TextView tvTopNum;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLeftTop;

  @NonNull
  public final View vRightBottom;

  private ItemTopGameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDownloadGame,
      @NonNull CardView cvGameImg, @NonNull ConstraintLayout itemGame,
      @NonNull ImageView ivRecomGameImg, @NonNull ImageView ivTopNum,
      @NonNull RecyclerView rvGameTag, @NonNull TextView tvNull,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName,
      @NonNull TextView tvTopNum, @NonNull View vBg, @NonNull View vBottom, @NonNull View vDivider,
      @NonNull View vLeftTop, @NonNull View vRightBottom) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.cvGameImg = cvGameImg;
    this.itemGame = itemGame;
    this.ivRecomGameImg = ivRecomGameImg;
    this.ivTopNum = ivTopNum;
    this.rvGameTag = rvGameTag;
    this.tvNull = tvNull;
    this.tvRecomGameContent = tvRecomGameContent;
    this.tvRecomGameName = tvRecomGameName;
    this.tvTopNum = tvTopNum;
    this.vBg = vBg;
    this.vBottom = vBottom;
    this.vDivider = vDivider;
    this.vLeftTop = vLeftTop;
    this.vRightBottom = vRightBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopGameBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment is the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // The searches run in declaration order, and each stores its id before the call so the error
      // path can report exactly where the chain stopped.
      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.cv_game_img;
      CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameImg == null) {
        break missingId;
      }

      // id is not updated here because this step cannot break to the error path. A
      // non-ConstraintLayout root throws ClassCastException directly instead of the missing-view
      // exception.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      // Worked case: the button and card are found, but iv_recom_game_img returns null. The break
      // leaves id equal to R.id.iv_recom_game_img, the remaining eleven searches never run, and
      // the message names iv_recom_game_img.
      id = R.id.iv_recom_game_img;
      ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomGameImg == null) {
        break missingId;
      }

      id = R.id.iv_top_num;
      ImageView ivTopNum = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNum == null) {
        break missingId;
      }

      id = R.id.rv_game_tag;
      // The RecyclerView is only located here; this class gives it no adapter or layout manager.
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

      id = R.id.tv_top_num;
      TextView tvTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_left_top;
      View vLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (vLeftTop == null) {
        break missingId;
      }

      id = R.id.v_right_bottom;
      View vRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (vRightBottom == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemGame, so both fields refer to
      // the same view.
      return new ItemTopGameBinding((ConstraintLayout) rootView, btnDownloadGame, cvGameImg,
          itemGame, ivRecomGameImg, ivTopNum, rvGameTag, tvNull, tvRecomGameContent,
          tvRecomGameName, tvTopNum, vBg, vBottom, vDivider, vLeftTop, vRightBottom);
    }
    // This line is reached only through a break, so id always holds the resource of the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
