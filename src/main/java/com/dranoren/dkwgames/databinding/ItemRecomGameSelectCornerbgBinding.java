/*
 * Holds typed references to the views of one inflated recommended-game list item whose root is a
 * ConstraintLayout. Callers either go through inflate, which creates the layout and then calls
 * bind, or pass an existing root straight to bind. bind looks up every required child by id and
 * builds an instance only when all of them are found, so each public field is non-null afterwards.
 * If any child is absent, a NullPointerException is thrown that names that child's resource.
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

public final class ItemRecomGameSelectCornerbgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final CardView cvGameImg;

  @NonNull
  public final ConstraintLayout itemGame;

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

  private ItemRecomGameSelectCornerbgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull CardView cvGameImg,
      @NonNull ConstraintLayout itemGame, @NonNull ImageView ivRecomGameImg,
      @NonNull RecyclerView rvGameTag, @NonNull TextView tvNull,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.cvGameImg = cvGameImg;
    this.itemGame = itemGame;
    this.ivRecomGameImg = ivRecomGameImg;
    this.rvGameTag = rvGameTag;
    this.tvNull = tvNull;
    this.tvRecomGameContent = tvRecomGameContent;
    this.tvRecomGameName = tvRecomGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomGameSelectCornerbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomGameSelectCornerbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent says, so the parent only supplies layout params here
    // and attaching happens below through addView; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_recom_game_select_cornerbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomGameSelectCornerbgBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it holds the first id that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path; when several
    // views are absent, lookup order decides which one is reported.
    missingId: {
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

      // The root itself rather than a descendant, so it needs no lookup or null check; the cast
      // throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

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

      return new ItemRecomGameSelectCornerbgBinding((ConstraintLayout) rootView, btnDownloadGame,
          cvGameImg, itemGame, ivRecomGameImg, rvGameTag, tvNull, tvRecomGameContent,
          tvRecomGameName);
    }
    // Example: btn_download_game found but cv_game_img absent leaves id at R.id.cv_game_img, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
