/*
 * Holds typed references to the sixteen named views of the community plaza detail layout, along
 * with its ConstraintLayout root. inflate builds the view tree from the layout resource and
 * delegates to bind, and bind can also wrap a tree the caller already inflated. bind looks up the
 * views one after another in a fixed order and stops at the first that is absent, reporting it by
 * resource name in a NullPointerException. A finished binding therefore has every field set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutCommunityPlazaDetailBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind casts it from the View it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ConstraintLayout clGameTitle;

  @NonNull
  public final CardView cvGameIcon;

  /**
   * Declared as a TextView, so bind accepts any TextView subclass found under et_search_game.
   */
  @NonNull
  public final TextView etSearchGame;

  @NonNull
  public final ImageView imgGameDetailBg;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivPicBanner;

  @NonNull
  public final ImageView ivPostsCount;

  @NonNull
  public final LinearLayout llInfoCount;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvFollowGame;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPostsCount;

  /**
   * Private so that instances come only from bind, which calls it once every lookup has returned a
   * view.
   */
  private LayoutCommunityPlazaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownload, @NonNull ConstraintLayout clGameTitle,
      @NonNull CardView cvGameIcon, @NonNull TextView etSearchGame,
      @NonNull ImageView imgGameDetailBg, @NonNull ImageView imgGameIcon, @NonNull ImageView ivFire,
      @NonNull ImageView ivPicBanner, @NonNull ImageView ivPostsCount,
      @NonNull LinearLayout llInfoCount, @NonNull LinearLayout llSearch, @NonNull TextView tvDesc,
      @NonNull TextView tvFire, @NonNull TextView tvFollowGame, @NonNull TextView tvGameName,
      @NonNull TextView tvPostsCount) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.clGameTitle = clGameTitle;
    this.cvGameIcon = cvGameIcon;
    this.etSearchGame = etSearchGame;
    this.imgGameDetailBg = imgGameDetailBg;
    this.imgGameIcon = imgGameIcon;
    this.ivFire = ivFire;
    this.ivPicBanner = ivPicBanner;
    this.ivPostsCount = ivPostsCount;
    this.llInfoCount = llInfoCount;
    this.llSearch = llSearch;
    this.tvDesc = tvDesc;
    this.tvFire = tvFire;
    this.tvFollowGame = tvFollowGame;
    this.tvGameName = tvGameName;
    this.tvPostsCount = tvPostsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and the
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_community_plaza_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityPlazaDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is reassigned
    // before each lookup, so it holds the one that just failed.
    missingId: {
      id = R.id.btn_download;
      // findChildViewById is generic and its result is cast to the declared type, so a view of
      // another class under this id raises a ClassCastException rather than returning null.
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cl_game_title;
      ConstraintLayout clGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (clGameTitle == null) {
        break missingId;
      }

      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      id = R.id.et_search_game;
      TextView etSearchGame = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGame == null) {
        break missingId;
      }

      id = R.id.img_game_detail_bg;
      ImageView imgGameDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGameDetailBg == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_pic_banner;
      ImageView ivPicBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBanner == null) {
        break missingId;
      }

      id = R.id.iv_posts_count;
      ImageView ivPostsCount = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsCount == null) {
        break missingId;
      }

      id = R.id.ll_info_count;
      LinearLayout llInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (llInfoCount == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fire;
      TextView tvFire = ViewBindings.findChildViewById(rootView, id);
      if (tvFire == null) {
        break missingId;
      }

      id = R.id.tv_follow_game;
      TextView tvFollowGame = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowGame == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_posts_count;
      TextView tvPostsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast fails with a
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutCommunityPlazaDetailBinding((ConstraintLayout) rootView, btnDownload,
          clGameTitle, cvGameIcon, etSearchGame, imgGameDetailBg, imgGameIcon, ivFire, ivPicBanner,
          ivPostsCount, llInfoCount, llSearch, tvDesc, tvFire, tvFollowGame, tvGameName,
          tvPostsCount);
    }
    // With, say, tv_desc missing, the first eleven lookups succeed, the twelfth breaks, and the
    // message ends with the full resource name of tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
