/*
 * Gives typed, final access to every widget of the activity_posts_detail layout, so callers read a
 * field instead of searching the view tree by id. The static inflate methods build the view tree
 * from the layout resource, optionally add it to a parent, and hand its root to bind. bind looks
 * up each required child id in a fixed order and, only when all are found, passes them to the
 * private constructor, which just stores them. A missing id stops the whole binding with a
 * NullPointerException naming that id, so a returned binding never holds a null field. Nothing
 * here is reassigned after construction, so the only shared state is the view tree the fields
 * point into.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Implements ViewBinding, so code that works with any binding can reach this layout's top view
 * through getRoot. Instances come only from the static inflate and bind methods, because the
 * constructor is private.
 */
public final class ActivityPostsDetailBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed only through getRoot. bind casts the
   * view it is given to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubscribeGame;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBrowseArea;

  @NonNull
  public final ConstraintLayout clCommentCount;

  @NonNull
  public final ConstraintLayout clDelEmoji;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clEditArea;

  @NonNull
  public final ConstraintLayout clEmoji;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clLikeArea;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clMoreInside;

  @NonNull
  public final ConstraintLayout clOperateArea;

  /**
   * Declared as CoordinatorLayout even though its name shares the cl prefix of the
   * ConstraintLayout fields, so its type must be read from here, not from the name.
   */
  @NonNull
  public final CoordinatorLayout clPostContent;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clShareArea;

  @NonNull
  public final ConstraintLayout clTimeBrowseArea;

  @NonNull
  public final ConstraintLayout clWriteCommentArea;

  @NonNull
  public final CardView cvGameIcon;

  /**
   * Typed as AppCompatEditText, not plain EditText, so the view with id et_input must be that
   * class or a subclass for the lookup in bind to succeed.
   */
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
  public final LinearLayout llWeb;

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
  public final RecyclerView rvLexicon;

  @NonNull
  public final RecyclerView rvPostsGameTask;

  @NonNull
  public final RecyclerView rvPostsTop;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAllComments;

  @NonNull
  public final TextView tvBrowseDesc;

  /**
   * Holds an ImageView despite its tv prefix; the same is true of tvEditIcon and tvLikeIcon, so
   * treat them as images, not text.
   */
  @NonNull
  public final ImageView tvBrowseIcon;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvEditDesc;

  @NonNull
  public final ImageView tvEditIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLikeDesc;

  @NonNull
  public final ImageView tvLikeIcon;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Declared as plain View, so whatever widget carries the view_bottom id is accepted; only its
   * View methods are reachable through this field.
   */
  @NonNull
  public final View viewBottom;

  /**
   * This WebView is the class imported from com.tencent.smtt.sdk, not android.webkit.WebView, so
   * code using this field must use that library's API.
   */
  @NonNull
  public final WebView webView;

  private ActivityPostsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnDownloadGame,
      @NonNull Button btnSubmit, @NonNull Button btnSubscribeGame, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clBrowseArea, @NonNull ConstraintLayout clCommentCount,
      @NonNull ConstraintLayout clDelEmoji, @NonNull ConstraintLayout clDownload,
      @NonNull ConstraintLayout clEditArea, @NonNull ConstraintLayout clEmoji,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clLikeArea,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clMoreInside,
      @NonNull ConstraintLayout clOperateArea, @NonNull CoordinatorLayout clPostContent,
      @NonNull ConstraintLayout clReturn, @NonNull ConstraintLayout clShareArea,
      @NonNull ConstraintLayout clTimeBrowseArea, @NonNull ConstraintLayout clWriteCommentArea,
      @NonNull CardView cvGameIcon, @NonNull AppCompatEditText etInput, @NonNull FrameLayout flTop,
      @NonNull ImageView imgBtnImg, @NonNull ImageView imgLoading, @NonNull ImageView ivDelEmoji,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivMoreInside,
      @NonNull ImageView ivRecomGameImg, @NonNull ImageView ivShare, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llWeb, @NonNull RadioButton rbHottest,
      @NonNull RadioButton rbNewest, @NonNull RadioGroup rgSort, @NonNull RelativeLayout rlBtn,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvEmoji,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvLexicon,
      @NonNull RecyclerView rvPostsGameTask, @NonNull RecyclerView rvPostsTop,
      @NonNull TextView tvActivity, @NonNull TextView tvAllComments,
      @NonNull TextView tvBrowseDesc, @NonNull ImageView tvBrowseIcon,
      @NonNull TextView tvBrowseNum, @NonNull TextView tvEditDesc, @NonNull ImageView tvEditIcon,
      @NonNull TextView tvGameName, @NonNull TextView tvLikeDesc, @NonNull ImageView tvLikeIcon,
      @NonNull TextView tvLikeNum, @NonNull TextView tvShare, @NonNull TextView tvShareNum,
      @NonNull TextView tvTime, @NonNull TextView tvToolbarTitle, @NonNull View viewBottom,
      @NonNull WebView webView) {
    // Field assignment order matches the parameter order; when a view is added to the layout, the
    // parameter list, this block and the call in bind must all change together, or views end up in
    // the wrong fields.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDownloadGame = btnDownloadGame;
    this.btnSubmit = btnSubmit;
    this.btnSubscribeGame = btnSubscribeGame;
    this.cl = cl;
    this.clBrowseArea = clBrowseArea;
    this.clCommentCount = clCommentCount;
    this.clDelEmoji = clDelEmoji;
    this.clDownload = clDownload;
    this.clEditArea = clEditArea;
    this.clEmoji = clEmoji;
    this.clInput = clInput;
    this.clLikeArea = clLikeArea;
    this.clLoading = clLoading;
    this.clMoreInside = clMoreInside;
    this.clOperateArea = clOperateArea;
    this.clPostContent = clPostContent;
    this.clReturn = clReturn;
    this.clShareArea = clShareArea;
    this.clTimeBrowseArea = clTimeBrowseArea;
    this.clWriteCommentArea = clWriteCommentArea;
    this.cvGameIcon = cvGameIcon;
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
    this.llWeb = llWeb;
    this.rbHottest = rbHottest;
    this.rbNewest = rbNewest;
    this.rgSort = rgSort;
    this.rlBtn = rlBtn;
    this.rvComments = rvComments;
    this.rvEmoji = rvEmoji;
    this.rvImg = rvImg;
    this.rvLexicon = rvLexicon;
    this.rvPostsGameTask = rvPostsGameTask;
    this.rvPostsTop = rvPostsTop;
    this.tvActivity = tvActivity;
    this.tvAllComments = tvAllComments;
    this.tvBrowseDesc = tvBrowseDesc;
    this.tvBrowseIcon = tvBrowseIcon;
    this.tvBrowseNum = tvBrowseNum;
    this.tvEditDesc = tvEditDesc;
    this.tvEditIcon = tvEditIcon;
    this.tvGameName = tvGameName;
    this.tvLikeDesc = tvLikeDesc;
    this.tvLikeIcon = tvLikeIcon;
    this.tvLikeNum = tvLikeNum;
    this.tvShare = tvShare;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBottom = viewBottom;
    this.webView = webView;
  }

  /**
   * Returns the same ConstraintLayout on every call, narrowing the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container; suited to setting an activity's content view.
   */
  @NonNull
  public static ActivityPostsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout parameters during inflation. When attachToParent is
   * true the parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityPostsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when attaching is requested. That way the call
    // returns the inflated root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_posts_detail, parent, false);
    // Attaching is done here with addView, after inflation, so the parent gains the root as its
    // last child only when the caller asked for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view handed directly to bind,
    // so both entry points fail the same way on a layout that lacks a required id.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, not just one from inflate. It fails
   * with a NullPointerException at the first required id not found under rootView, and with a
   * ClassCastException if a found view or the root has an unexpected type.
   */
  @NonNull
  public static ActivityPostsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The labeled block lets any failed lookup leave with a single break; code after the block
    // runs only on failure, because success returns from inside it.
    missingId: {
      // The id is stored before each search so that, on break, id still holds the one that failed.
      // For example, if btn_submit is absent, the loop breaks with id equal to R.id.btn_submit,
      // and no later ids are checked.
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // nothing matches. The result is cast to the declared type on assignment, so a view of the
      // wrong class under a correct id throws ClassCastException here instead of reaching the null
      // check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        // Breaking out skips all later lookups, so only the first missing id in this order is ever
        // reported, even if several are absent.
        break missingId;
      }

      id = R.id.btn_download_game;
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

      id = R.id.cl_browse_area;
      ConstraintLayout clBrowseArea = ViewBindings.findChildViewById(rootView, id);
      if (clBrowseArea == null) {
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

      id = R.id.cl_edit_area;
      ConstraintLayout clEditArea = ViewBindings.findChildViewById(rootView, id);
      if (clEditArea == null) {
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

      id = R.id.cl_like_area;
      ConstraintLayout clLikeArea = ViewBindings.findChildViewById(rootView, id);
      if (clLikeArea == null) {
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

      id = R.id.cl_operate_area;
      ConstraintLayout clOperateArea = ViewBindings.findChildViewById(rootView, id);
      if (clOperateArea == null) {
        break missingId;
      }

      // This lookup expects a CoordinatorLayout; if the layout's cl_post_content view is changed
      // to a ConstraintLayout, the assignment fails with a ClassCastException rather than a null
      // result.
      id = R.id.cl_post_content;
      CoordinatorLayout clPostContent = ViewBindings.findChildViewById(rootView, id);
      if (clPostContent == null) {
        break missingId;
      }

      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.cl_share_area;
      ConstraintLayout clShareArea = ViewBindings.findChildViewById(rootView, id);
      if (clShareArea == null) {
        break missingId;
      }

      id = R.id.cl_time_browse_area;
      ConstraintLayout clTimeBrowseArea = ViewBindings.findChildViewById(rootView, id);
      if (clTimeBrowseArea == null) {
        break missingId;
      }

      id = R.id.cl_write_comment_area;
      ConstraintLayout clWriteCommentArea = ViewBindings.findChildViewById(rootView, id);
      if (clWriteCommentArea == null) {
        break missingId;
      }

      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      // A plain EditText under et_input would be found but then fail the cast to
      // AppCompatEditText, so the layout and this declared type must agree.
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

      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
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

      id = R.id.rv_lexicon;
      RecyclerView rvLexicon = ViewBindings.findChildViewById(rootView, id);
      if (rvLexicon == null) {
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

      id = R.id.tv_browse_desc;
      TextView tvBrowseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseDesc == null) {
        break missingId;
      }

      // The assignment target is ImageView, so the tv_browse_icon view in the layout must be an
      // ImageView or subclass despite the tv prefix of its id.
      id = R.id.tv_browse_icon;
      ImageView tvBrowseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseIcon == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      TextView tvBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_edit_desc;
      TextView tvEditDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit_icon;
      ImageView tvEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvEditIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_like_desc;
      TextView tvLikeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeDesc == null) {
        break missingId;
      }

      id = R.id.tv_like_icon;
      ImageView tvLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeIcon == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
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

      // Any View subclass satisfies this lookup, so only a missing view_bottom id, never its
      // widget type, can fail this step.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Unlike the snake_case ids above, this id is spelled webView, so a rename in the layout
      // must keep exactly that spelling for R.id.webView to resolve.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so each argument is a real view. The
      // root is cast to ConstraintLayout here, which is where a root of another type fails.
      return new ActivityPostsDetailBinding((ConstraintLayout) rootView, appBarLayout,
          btnDownloadGame, btnSubmit, btnSubscribeGame, cl, clBrowseArea, clCommentCount,
          clDelEmoji, clDownload, clEditArea, clEmoji, clInput, clLikeArea, clLoading,
          clMoreInside, clOperateArea, clPostContent, clReturn, clShareArea, clTimeBrowseArea,
          clWriteCommentArea, cvGameIcon, etInput, flTop, imgBtnImg, imgLoading, ivDelEmoji, ivEmoji,
          ivMoreInside, ivRecomGameImg, ivShare, llNoData, llReturn, llWeb, rbHottest, rbNewest,
          rgSort, rlBtn, rvComments, rvEmoji, rvImg, rvLexicon, rvPostsGameTask, rvPostsTop,
          tvActivity, tvAllComments, tvBrowseDesc, tvBrowseIcon, tvBrowseNum, tvEditDesc,
          tvEditIcon, tvGameName, tvLikeDesc, tvLikeIcon, tvLikeNum, tvShare, tvShareNum, tvTime,
          tvToolbarTitle, viewBottom, webView);
    }
    // getResourceName turns the failing numeric id into its full resource name, such as
    // com.dranoren.dkwgames:id/btn_submit, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException instead of returning null, so callers of bind
    // and inflate never get a partly filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
