/*
 * Holds typed references to the views of the item_game_community_search_result layout. inflate
 * builds the tree from that layout and hands the root to bind; bind can also be used on an
 * existing tree. bind resolves nine child views by ID in a fixed order, fails on the first one
 * missing, and otherwise passes them all to the private constructor, which fills final fields.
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

public final class ItemGameCommunitySearchResultBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and bind stores the same view in itemGame.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final ConstraintLayout clGameInfo;

  @NonNull
  public final CardView cvRecomGameImg;

  /**
   * Taken from the root by a cast, so it refers to the same object as rootView.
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

  private ItemGameCommunitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull ConstraintLayout clGameInfo,
      @NonNull CardView cvRecomGameImg, @NonNull ConstraintLayout itemGame,
      @NonNull ImageView ivGameDiscount, @NonNull ImageView ivRecomGameImg,
      @NonNull RecyclerView rvGameTag, @NonNull TextView tvNull,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.clGameInfo = clGameInfo;
    this.cvRecomGameImg = cvRecomGameImg;
    this.itemGame = itemGame;
    this.ivGameDiscount = ivGameDiscount;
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

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ItemGameCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching, if asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_game_community_search_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCommunitySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the view that failed. Example: if
    // tv_null is missing, the first six lookups succeed, id becomes tv_null and the loop of checks
    // stops there.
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

      id = R.id.cv_recom_game_img;
      CardView cvRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvRecomGameImg == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout; no lookup is needed because
      // the root is the view itself.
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

      // Runs only after all nine lookups succeeded, so every argument is non-null.
      return new ItemGameCommunitySearchResultBinding((ConstraintLayout) rootView, btnDownloadGame,
          clGameInfo, cvRecomGameImg, itemGame, ivGameDiscount, ivRecomGameImg, rvGameTag, tvNull,
          tvRecomGameContent, tvRecomGameName);
    }
    // The resource name of the failed ID goes into the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
