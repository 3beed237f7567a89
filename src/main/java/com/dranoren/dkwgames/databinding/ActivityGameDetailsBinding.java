/*
 * Gives typed access to the views of the game details layout, including an app bar, tabs, a pager,
 * a blur view and a nested game-detail section. inflate builds R.layout.activity_game_details and
 * passes its root to bind, which can also take an existing tree. bind performs twenty-six lookups
 * in a fixed order and wraps the layout_game_detail view in its own binding. It takes clRootNew
 * straight from the root instead of searching for it. Either every view is found and a complete
 * binding is returned, or a NullPointerException names the first missing one.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.MyViewPager;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGameDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RealtimeBlurView blurViewBottom;

  @NonNull
  public final Button btnDownloadGame;

  /**
   * Typed as LinearLayout, like the two fields after it, so code using it gets LinearLayout rather
   * than Button methods.
   */
  @NonNull
  public final LinearLayout btnIosDownload;

  @NonNull
  public final LinearLayout btnMiniDownload;

  @NonNull
  public final LinearLayout btnSubscribeGame;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Not a child: bind assigns the root view itself here, so it is the same object getRoot returns,
   * and unlike clRoot it is never looked up.
   */
  @NonNull
  public final ConstraintLayout clRootNew;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgGameDetailBg;

  @NonNull
  public final ImageView imgReturnChange;

  @NonNull
  public final ImageView imgReturnWhite;

  @NonNull
  public final ImageView imgShare;

  /**
   * Nested binding for the included game-detail layout, created from the view found under
   * R.id.layout_game_detail.
   */
  @NonNull
  public final LayoutGameDetailBinding layoutGameDetail;

  @NonNull
  public final LinearLayout llGameDownload;

  @NonNull
  public final NestedScrollView svScroll;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbarGameTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubscribeGame;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewGradient01;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final MyViewPager vp;

  /**
   * Private; only bind calls it, after all twenty-six lookups have succeeded, passing the views in
   * field order.
   */
  private ActivityGameDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RealtimeBlurView blurViewBottom,
      @NonNull Button btnDownloadGame, @NonNull LinearLayout btnIosDownload,
      @NonNull LinearLayout btnMiniDownload, @NonNull LinearLayout btnSubscribeGame,
      @NonNull ConstraintLayout clReturn, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clRootNew, @NonNull FrameLayout flBottom,
      @NonNull ImageView imgComment, @NonNull ImageView imgGameDetailBg,
      @NonNull ImageView imgReturnChange, @NonNull ImageView imgReturnWhite,
      @NonNull ImageView imgShare, @NonNull LayoutGameDetailBinding layoutGameDetail,
      @NonNull LinearLayout llGameDownload, @NonNull NestedScrollView svScroll, @NonNull TabLayout tab,
      @NonNull Toolbar toolbarGameTitle, @NonNull TextView tvComment, @NonNull TextView tvShare,
      @NonNull TextView tvSubscribeGame, @NonNull TextView tvToolbarTitle,
      @NonNull View viewGradient01, @NonNull View viewStatusBar, @NonNull MyViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blurViewBottom = blurViewBottom;
    this.btnDownloadGame = btnDownloadGame;
    this.btnIosDownload = btnIosDownload;
    this.btnMiniDownload = btnMiniDownload;
    this.btnSubscribeGame = btnSubscribeGame;
    this.clReturn = clReturn;
    this.clRoot = clRoot;
    this.clRootNew = clRootNew;
    this.flBottom = flBottom;
    this.imgComment = imgComment;
    this.imgGameDetailBg = imgGameDetailBg;
    this.imgReturnChange = imgReturnChange;
    this.imgReturnWhite = imgReturnWhite;
    this.imgShare = imgShare;
    this.layoutGameDetail = layoutGameDetail;
    this.llGameDownload = llGameDownload;
    this.svScroll = svScroll;
    this.tab = tab;
    this.toolbarGameTitle = toolbarGameTitle;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
    this.tvSubscribeGame = tvSubscribeGame;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewGradient01 = viewGradient01;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, no container applies the XML's root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent, which is
    // what bind must receive. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_game_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each break skips the constructor call, so no binding object exists for a partly matched
    // tree.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById is generic, so each assignment casts to the declared type. A view with
      // the right id but the wrong class throws ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blur_view_bottom;
      RealtimeBlurView blurViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (blurViewBottom == null) {
        break missingId;
      }

      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.btn_ios_download;
      LinearLayout btnIosDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnIosDownload == null) {
        break missingId;
      }

      id = R.id.btn_mini_download;
      LinearLayout btnMiniDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnMiniDownload == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_game;
      LinearLayout btnSubscribeGame = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeGame == null) {
        break missingId;
      }

      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, because findChildViewById only looks below
      // the root and could never return the root itself. This step cannot fail and leaves id
      // unchanged.
      ConstraintLayout clRootNew = (ConstraintLayout) rootView;

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_game_detail_bg;
      ImageView imgGameDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGameDetailBg == null) {
        break missingId;
      }

      id = R.id.img_return_change;
      ImageView imgReturnChange = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnChange == null) {
        break missingId;
      }

      id = R.id.img_return_white;
      ImageView imgReturnWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnWhite == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_game_detail;
      View layoutGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameDetail == null) {
        break missingId;
      }
      // Runs only once layout_game_detail exists; exceptions from the nested bind propagate out of
      // this method.
      LayoutGameDetailBinding binding_layoutGameDetail = LayoutGameDetailBinding.bind(layoutGameDetail);

      id = R.id.ll_game_download;
      LinearLayout llGameDownload = ViewBindings.findChildViewById(rootView, id);
      if (llGameDownload == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      NestedScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar_game_title;
      // This is the AppCompat Toolbar imported above, so a view of another Toolbar class under
      // this id would fail the cast.
      Toolbar toolbarGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_game;
      TextView tvSubscribeGame = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeGame == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient_01;
      View viewGradient01 = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient01 == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp;
      MyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached after all twenty-six lookups have passed. rootView appears both as the root and,
      // through clRootNew, as its own field.
      return new ActivityGameDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          blurViewBottom, btnDownloadGame, btnIosDownload, btnMiniDownload, btnSubscribeGame,
          clReturn, clRoot, clRootNew, flBottom, imgComment, imgGameDetailBg, imgReturnChange,
          imgReturnWhite, imgShare, binding_layoutGameDetail, llGameDownload, svScroll, tab,
          toolbarGameTitle, tvComment, tvShare, tvSubscribeGame, tvToolbarTitle, viewGradient01,
          viewStatusBar, vp);
    }
    // This is reached only by a break, and id then holds the first missing view. Its full resource
    // name, e.g. "com.dranoren.dkwgames:id/tab", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if vp were the only missing view, the twenty-five earlier lookups and the nested
    // bind run first and the message names vp. If app_bar_layout is absent, nothing else is
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
