/*
 * Gives typed access to the root and the child views of the recommended-game item layout,
 * including a Button and a SampleCoverVideo. inflate builds the tree, and bind looks up and casts
 * each child by id and passes everything to the private constructor. bind throws a
 * NullPointerException for the first id it cannot find. Two fields differ: itemGame is the root
 * view itself rather than a found child, and vDivider is kept as a plain View with no cast. Every
 * field of a returned instance is non-null.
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

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.SampleCoverVideo;

public final class ItemRecomGameSelectIndexPageBinding implements ViewBinding {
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
   * Refers to the same object as rootView, because bind assigns it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvRecomGameContent;

  @NonNull
  public final TextView tvRecomGameName;

  @NonNull
  public final TextView tvRecomGameType1;

  @NonNull
  public final TextView tvRecomGameType2;

  @NonNull
  public final TextView tvRecomGameType3;

  /**
   * Typed as plain View, so any widget carrying this id is accepted with no cast to fail.
   */
  @NonNull
  public final View vDivider;

  /**
   * Cast to SampleCoverVideo in bind, so a view with this id of any other class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final SampleCoverVideo videoGame;

  /**
   * Receives the root twice, as rootView and as itemGame, since both name the same view.
   */
  private ItemRecomGameSelectIndexPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull ConstraintLayout clGameInfo, @NonNull CardView cv1,
      @NonNull CardView cvRecomGameImg, @NonNull ImageView imgGameDetailBg,
      @NonNull ConstraintLayout itemGame, @NonNull ImageView ivRecomGameImg,
      @NonNull TextView tvNull, @NonNull TextView tvRecomGameContent,
      @NonNull TextView tvRecomGameName, @NonNull TextView tvRecomGameType1,
      @NonNull TextView tvRecomGameType2, @NonNull TextView tvRecomGameType3,
      @NonNull View vDivider, @NonNull SampleCoverVideo videoGame) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.clGameInfo = clGameInfo;
    this.cv1 = cv1;
    this.cvRecomGameImg = cvRecomGameImg;
    this.imgGameDetailBg = imgGameDetailBg;
    this.itemGame = itemGame;
    this.ivRecomGameImg = ivRecomGameImg;
    this.tvNull = tvNull;
    this.tvRecomGameContent = tvRecomGameContent;
    this.tvRecomGameName = tvRecomGameName;
    this.tvRecomGameType1 = tvRecomGameType1;
    this.tvRecomGameType2 = tvRecomGameType2;
    this.tvRecomGameType3 = tvRecomGameType3;
    this.vDivider = vDivider;
    this.videoGame = videoGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomGameSelectIndexPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to it while still returning the
   * layout's root, which bind requires. If attachToParent is true, parent must be non-null for
   * addView.
   */
  @NonNull
  public static ItemRecomGameSelectIndexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recom_game_select_index_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomGameSelectIndexPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing: with both
      // btn_download_game and video_game absent, the message names btn_download_game.
      id = R.id.btn_download_game;
      Button btnDownloadGame = (Button) rootView.findViewById(id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.cl_game_info;
      ConstraintLayout clGameInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clGameInfo == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = (CardView) rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_recom_game_img;
      CardView cvRecomGameImg = (CardView) rootView.findViewById(id);
      if (cvRecomGameImg == null) {
        break missingId;
      }

      id = R.id.img_game_detail_bg;
      ImageView imgGameDetailBg = (ImageView) rootView.findViewById(id);
      if (imgGameDetailBg == null) {
        break missingId;
      }

      // No lookup or null check happens here, because the root itself is cast. A root that is not
      // a ConstraintLayout throws a ClassCastException at this step, after five children have
      // already been found.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_recom_game_img;
      ImageView ivRecomGameImg = (ImageView) rootView.findViewById(id);
      if (ivRecomGameImg == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = (TextView) rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_recom_game_content;
      TextView tvRecomGameContent = (TextView) rootView.findViewById(id);
      if (tvRecomGameContent == null) {
        break missingId;
      }

      id = R.id.tv_recom_game_name;
      TextView tvRecomGameName = (TextView) rootView.findViewById(id);
      if (tvRecomGameName == null) {
        break missingId;
      }

      id = R.id.tv_recom_game_type1;
      TextView tvRecomGameType1 = (TextView) rootView.findViewById(id);
      if (tvRecomGameType1 == null) {
        break missingId;
      }

      id = R.id.tv_recom_game_type2;
      TextView tvRecomGameType2 = (TextView) rootView.findViewById(id);
      if (tvRecomGameType2 == null) {
        break missingId;
      }

      id = R.id.tv_recom_game_type3;
      TextView tvRecomGameType3 = (TextView) rootView.findViewById(id);
      if (tvRecomGameType3 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast is needed since the field type is View.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.video_game;
      SampleCoverVideo videoGame = (SampleCoverVideo) rootView.findViewById(id);
      if (videoGame == null) {
        break missingId;
      }

      // (ConstraintLayout) rootView repeats the earlier cast and yields the same object held in
      // itemGame.
      return new ItemRecomGameSelectIndexPageBinding((ConstraintLayout) rootView, btnDownloadGame,
          clGameInfo, cv1, cvRecomGameImg, imgGameDetailBg, itemGame, ivRecomGameImg, tvNull,
          tvRecomGameContent, tvRecomGameName, tvRecomGameType1, tvRecomGameType2, tvRecomGameType3,
          vDivider, videoGame);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName gives the
    // package-qualified name, for example one ending in ":id/tv_null" when tv_null is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
