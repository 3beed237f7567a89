/*
 * Binds the views of the activity_posts_detail_dialog layout to typed final fields, so callers
 * reach each widget without a lookup by id. A caller gets an instance from inflate, which inflates
 * the layout and passes the new root to bind, or from bind directly on a view tree that is already
 * inflated. bind looks up every required id under the root in a fixed order and builds the object
 * only when all of them are found. Otherwise it throws with the resource name of the first id that
 * was not found. An instance holds no other state, and its fields never change after construction.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Each instance pairs one root ConstraintLayout with references to views inside it. If the layout
 * drops or renames one of these ids, bind throws. If it changes one to a different class, the cast
 * in bind throws.
 */
public final class ActivityPostsDetailDialogBinding implements ViewBinding {
  /**
   * The root view of the inflated layout. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and are non-null in practice, because bind builds an instance only
   * after every lookup has succeeded. Callers can use them without null checks.
   */
  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubscribeGame;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCommentCount;

  @NonNull
  public final ConstraintLayout clDelEmoji;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clEmoji;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clMoreInside;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clTimeBrowse;

  @NonNull
  public final ConstraintLayout clTimeBrowseArea;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final CardView cvGameImg;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView imgBtnImg;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivDelEmoji;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMoreInside;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RadioButton rbHottest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvPostsGameTask;

  @NonNull
  public final RecyclerView rvPostsTop;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAllComments;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * This field and viewStatusBar are typed as plain View, so any view class in the layout
   * satisfies their lookups.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewStatusBar;

  /**
   * Typed as the WebView class imported above, not android.webkit.WebView. The layout element with
   * this id must be that class, and callers use its API.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private: instances come only from bind, which passes non-null views. The parameter order must
   * match the call in bind. Many parameters share a type, so swapping two would still compile but
   * would bind the wrong view.
   */
  private ActivityPostsDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull Button btnSubmit, @NonNull Button btnSubscribeGame,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCommentCount, @NonNull ConstraintLayout clDelEmoji,
      @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clEmoji,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clLoading,
      @NonNull ConstraintLayout clMoreInside, @NonNull ConstraintLayout clReturn,
      @NonNull ConstraintLayout clTimeBrowse, @NonNull ConstraintLayout clTimeBrowseArea,
      @NonNull CardView cvGameIcon, @NonNull CardView cvGameImg, @NonNull AppCompatEditText etInput,
      @NonNull FrameLayout flTop, @NonNull ImageView imgBtnImg, @NonNull ImageView imgLoading,
      @NonNull ImageView ivDelEmoji, @NonNull ImageView ivEmoji, @NonNull ImageView ivMoreInside,
      @NonNull ImageView ivRecomGameImg, @NonNull ImageView ivShare,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llReturn, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llWeb, @NonNull NestedScrollView nsScroll,
      @NonNull RadioButton rbHottest, @NonNull RadioButton rbNewest, @NonNull RadioGroup rgSort,
      @NonNull RelativeLayout rlBtn, @NonNull RecyclerView rvComments,
      @NonNull RecyclerView rvEmoji, @NonNull RecyclerView rvImg,
      @NonNull RecyclerView rvPostsGameTask, @NonNull RecyclerView rvPostsTop,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvActivity, @NonNull TextView tvAllComments,
      @NonNull TextView tvClickNum, @NonNull TextView tvGameName, @NonNull TextView tvTime,
      @NonNull TextView tvToolbarTitle, @NonNull View viewBottom, @NonNull View viewStatusBar,
      @NonNull WebView webView) {
    // These are plain assignments. No view is configured here, so construction has no effect on
    // the view tree.
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.btnSubmit = btnSubmit;
    this.btnSubscribeGame = btnSubscribeGame;
    this.cl = cl;
    this.clBottom = clBottom;
    this.clCommentCount = clCommentCount;
    this.clDelEmoji = clDelEmoji;
    this.clDownload = clDownload;
    this.clEmoji = clEmoji;
    this.clInput = clInput;
    this.clLoading = clLoading;
    this.clMoreInside = clMoreInside;
    this.clReturn = clReturn;
    this.clTimeBrowse = clTimeBrowse;
    this.clTimeBrowseArea = clTimeBrowseArea;
    this.cvGameIcon = cvGameIcon;
    this.cvGameImg = cvGameImg;
    this.etInput = etInput;
    this.flTop = flTop;
    this.imgBtnImg = imgBtnImg;
    this.imgLoading = imgLoading;
    this.ivDelEmoji = ivDelEmoji;
    this.ivEmoji = ivEmoji;
    this.ivMoreInside = ivMoreInside;
    this.ivRecomGameImg = ivRecomGameImg;
    this.ivShare = ivShare;
    this.llNoData = llNoData;
    this.llReturn = llReturn;
    this.llShare = llShare;
    this.llWeb = llWeb;
    this.nsScroll = nsScroll;
    this.rbHottest = rbHottest;
    this.rbNewest = rbNewest;
    this.rgSort = rgSort;
    this.rlBtn = rlBtn;
    this.rvComments = rvComments;
    this.rvEmoji = rvEmoji;
    this.rvImg = rvImg;
    this.rvPostsGameTask = rvPostsGameTask;
    this.rvPostsTop = rvPostsTop;
    this.srl = srl;
    this.tvActivity = tvActivity;
    this.tvAllComments = tvAllComments;
    this.tvClickNum = tvClickNum;
    this.tvGameName = tvGameName;
    this.tvTime = tvTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBottom = viewBottom;
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout. This is the view
    // to attach to a window or a parent.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the root's XML
   * layout params are not resolved against any parent type, and the caller attaches getRoot
   * itself.
   */
  @NonNull
  public static ActivityPostsDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, then binds it. parent may be null only when attachToParent is false,
   * because otherwise addView is called on it.
   */
  @NonNull
  public static ActivityPostsDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attaching, even when attachToParent is true. That way inflate
    // returns the layout's own root rather than the parent. Passing parent still lets the root's
    // layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_posts_detail_dialog, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's root view, which is
      // what bind needs.
      parent.addView(root);
    }
    // If any required id is missing, this throws before the caller gets a binding. When
    // attachToParent was true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView, one at a time in a fixed order, and stops at the
   * first one not found. If a view with the right id has the wrong class, its assignment throws
   * ClassCastException instead of reporting it as missing.
   */
  @NonNull
  public static ActivityPostsDetailDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // Example: if btn_submit and webView are both absent, the lookups stop at btn_submit. The
    // message then names btn_submit and never reaches webView.
    missingId: {
      id = R.id.btn_download_game;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. It returns null when no view with the id lies under rootView.
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_game;
      Button btnSubscribeGame = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeGame == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_comment_count;
      ConstraintLayout clCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (clCommentCount == null) {
        break missingId;
      }

      id = R.id.cl_del_emoji;
      ConstraintLayout clDelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clDelEmoji == null) {
        break missingId;
      }

      id = R.id.cl_download;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.cl_emoji;
      ConstraintLayout clEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clEmoji == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.cl_more_inside;
      ConstraintLayout clMoreInside = ViewBindings.findChildViewById(rootView, id);
      if (clMoreInside == null) {
        break missingId;
      }

      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.cl_time_browse;
      ConstraintLayout clTimeBrowse = ViewBindings.findChildViewById(rootView, id);
      if (clTimeBrowse == null) {
        break missingId;
      }

      id = R.id.cl_time_browse_area;
      ConstraintLayout clTimeBrowseArea = ViewBindings.findChildViewById(rootView, id);
      if (clTimeBrowseArea == null) {
        break missingId;
      }

      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      id = R.id.cv_game_img;
      CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameImg == null) {
        break missingId;
      }

      // The view with this id must be an AppCompatEditText or a subclass of it, or this assignment
      // throws ClassCastException.
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.img_btn_img;
      ImageView imgBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnImg == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.iv_del_emoji;
      ImageView ivDelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivDelEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_more_inside;
      ImageView ivMoreInside = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreInside == null) {
        break missingId;
      }

      id = R.id.iv_recom_game_img;
      ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomGameImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rb_hottest;
      RadioButton rbHottest = ViewBindings.findChildViewById(rootView, id);
      if (rbHottest == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      RadioButton rbNewest = ViewBindings.findChildViewById(rootView, id);
      if (rbNewest == null) {
        break missingId;
      }

      // Every lookup searches from rootView, not from a container found earlier. So rbHottest and
      // rbNewest are found even though rgSort is looked up after them.
      id = R.id.rg_sort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_posts_game_task;
      RecyclerView rvPostsGameTask = ViewBindings.findChildViewById(rootView, id);
      if (rvPostsGameTask == null) {
        break missingId;
      }

      id = R.id.rv_posts_top;
      RecyclerView rvPostsTop = ViewBindings.findChildViewById(rootView, id);
      if (rvPostsTop == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_all_comments;
      TextView tvAllComments = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComments == null) {
        break missingId;
      }

      id = R.id.tv_click_num;
      TextView tvClickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClickNum == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reaching the code after this check means every id was found. The return below is the only
      // exit that yields a binding.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException, not as the missing-view error.
      // The arguments follow the constructor's parameter order exactly.
      return new ActivityPostsDetailDialogBinding((ConstraintLayout) rootView, btnDownloadGame,
          btnSubmit, btnSubscribeGame, cl, clBottom, clCommentCount, clDelEmoji, clDownload, clEmoji,
          clInput, clLoading, clMoreInside, clReturn, clTimeBrowse, clTimeBrowseArea, cvGameIcon,
          cvGameImg, etInput, flTop, imgBtnImg, imgLoading, ivDelEmoji, ivEmoji, ivMoreInside,
          ivRecomGameImg, ivShare, llNoData, llReturn, llShare, llWeb, nsScroll, rbHottest,
          rbNewest, rgSort, rlBtn, rvComments, rvEmoji, rvImg, rvPostsGameTask, rvPostsTop, srl,
          tvActivity, tvAllComments, tvClickNum, tvGameName, tvTime, tvToolbarTitle, viewBottom,
          viewStatusBar, webView);
    }
    // Reached only by a break out of the block above. getResourceName turns the int id into its
    // full name, of the form package:id/entry, so the message names the view rather than a number.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a dedicated type. The message is the fixed
    // prefix followed by the resource name, for example ending in ":id/btn_submit" when that view
    // is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
