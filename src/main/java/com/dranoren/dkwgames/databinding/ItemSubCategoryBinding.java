/*
 * Gives typed access to the views of the item_sub_category layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required child by id and either builds the binding or throws,
 * naming the first id it could not find. The root is also stored as itemGame, so those two
 * references point at the same ConstraintLayout.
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

public final class ItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final Button btnH5Game;

  @NonNull
  public final CardView cvGameImg;

  /**
   * Not a separate child: bind stores the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final RelativeLayout llBtn;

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
   * Private, so bind is the only way to make an instance, and it passes in only views it has
   * already checked are non-null.
   */
  private ItemSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull Button btnH5Game, @NonNull CardView cvGameImg,
      @NonNull ConstraintLayout itemGame, @NonNull ImageView ivRecomGameImg,
      @NonNull RelativeLayout llBtn, @NonNull RecyclerView rvGameTag, @NonNull TextView tvNull,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.btnH5Game = btnH5Game;
    this.cvGameImg = cvGameImg;
    this.itemGame = itemGame;
    this.ivRecomGameImg = ivRecomGameImg;
    this.llBtn = llBtn;
    this.rvGameTag = rvGameTag;
    this.tvNull = tvNull;
    this.tvRecomGameContent = tvRecomGameContent;
    this.tvRecomGameName = tvRecomGameName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was inflated by inflate or handed to bind.
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and attaching
    // is done separately below. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required child, so callers get either a full binding
    // or an exception.
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so only the first missing view
    // in this order is reported. For example, if btn_download_game is found and btn_h5_game is
    // not, id still holds R.id.btn_h5_game at the break.
    missingId: {
      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.btn_h5_game;
      Button btnH5Game = ViewBindings.findChildViewById(rootView, id);
      if (btnH5Game == null) {
        break missingId;
      }

      id = R.id.cv_game_img;
      CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameImg == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes itemGame. This cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the later ids are
      // checked.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_recom_game_img;
      ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomGameImg == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      RelativeLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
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

      // Reached only when all ten child lookups returned a view.
      return new ItemSubCategoryBinding((ConstraintLayout) rootView, btnDownloadGame, btnH5Game,
          cvGameImg, itemGame, ivRecomGameImg, llBtn, rvGameTag, tvNull, tvRecomGameContent,
          tvRecomGameName, vDivider);
    }
    // Reached only after a break; getResourceName turns the int id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
