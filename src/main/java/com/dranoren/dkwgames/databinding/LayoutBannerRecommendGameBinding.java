/*
 * Gives typed, final references to the views of the layout_banner_recommend_game layout: two
 * buttons, three images, a RelativeLayout, a RecyclerView and three text views, plus the
 * FrameLayout root. Both inflate overloads inflate that layout and then call bind. bind looks up
 * every required child, failing on the first one it cannot find. It then passes them all to the
 * private constructor, so a returned binding never holds a null field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutBannerRecommendGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final Button btnSubscribeGame;

  @NonNull
  public final ImageView imgRecommendGameIcon;

  @NonNull
  public final FrameLayout itemGame;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RecyclerView rvGameTag;

  @NonNull
  public final TextView tvGrade;

  /**
   * Declared as an ImageView, so callers set an image on it, not text.
   */
  @NonNull
  public final ImageView tvGradeDesc;

  @NonNull
  public final TextView tvRecommendGameName;

  @NonNull
  public final TextView tvRecommendGameText;

  private LayoutBannerRecommendGameBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull Button btnSubscribeGame,
      @NonNull ImageView imgRecommendGameIcon, @NonNull FrameLayout itemGame,
      @NonNull ImageView ivTag, @NonNull RelativeLayout rlBtn, @NonNull RecyclerView rvGameTag,
      @NonNull TextView tvGrade, @NonNull ImageView tvGradeDesc,
      @NonNull TextView tvRecommendGameName, @NonNull TextView tvRecommendGameText) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.btnSubscribeGame = btnSubscribeGame;
    this.imgRecommendGameIcon = imgRecommendGameIcon;
    this.itemGame = itemGame;
    this.ivTag = ivTag;
    this.rlBtn = rlBtn;
    this.rvGameTag = rvGameTag;
    this.tvGrade = tvGrade;
    this.tvGradeDesc = tvGradeDesc;
    this.tvRecommendGameName = tvRecommendGameName;
    this.tvRecommendGameText = tvRecommendGameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerRecommendGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root view gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerRecommendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call because inflating with true would return parent
    // instead of the layout root that bind expects. Attaching by hand below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_banner_recommend_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerRecommendGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block, skipping the return. id then still
    // holds the resource id that failed, which the message below names.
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

      id = R.id.img_recommend_game_icon;
      ImageView imgRecommendGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendGameIcon == null) {
        break missingId;
      }

      // No lookup is needed for itemGame, since it is the root cast to FrameLayout. A root of
      // another type throws ClassCastException here once the first three lookups have passed.
      FrameLayout itemGame = (FrameLayout) rootView;

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rv_game_tag;
      // RecyclerView comes from the androidx library, so the layout must declare that class for
      // this lookup to return a matching view.
      RecyclerView rvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (rvGameTag == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade_desc;
      ImageView tvGradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeDesc == null) {
        break missingId;
      }

      id = R.id.tv_recommend_game_name;
      TextView tvRecommendGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGameName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_game_text;
      TextView tvRecommendGameText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGameText == null) {
        break missingId;
      }

      return new LayoutBannerRecommendGameBinding((FrameLayout) rootView, btnDownloadGame,
          btnSubscribeGame, imgRecommendGameIcon, itemGame, ivTag, rlBtn, rvGameTag, tvGrade,
          tvGradeDesc, tvRecommendGameName, tvRecommendGameText);
    }
    // Converts the failing id to its full resource name; for example, a missing rv_game_tag gives
    // "Missing required view with ID: " followed by a name ending in id/rv_game_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
