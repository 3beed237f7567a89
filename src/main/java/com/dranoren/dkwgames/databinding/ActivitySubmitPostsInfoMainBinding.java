/*
 * Holds direct, typed references to the views of R.layout.activity_submit_posts_info_main, so
 * callers can use them without their own findViewById calls. Callers get an instance from inflate,
 * which builds the view tree and hands its root to bind, or from bind directly when the tree
 * already exists. bind looks up each required ID under the root in a fixed order and calls the
 * private constructor only after every lookup has succeeded, so every public field is non-null in
 * any instance. If an ID is absent, bind throws and no instance is created.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.PictureAndTextEditorView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from. Inflating again gives a new instance with new views.
 */
public final class ActivitySubmitPostsInfoMainBinding implements ViewBinding {
  /**
   * The top-level view of the layout, typed as LinearLayout because bind casts the passed root to
   * that class. A layout with a different root element fails that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInsertEmoji;

  @NonNull
  public final Button btnInsertPic;

  @NonNull
  public final Button btnInsertVideo;

  @NonNull
  public final CheckBox cbCreator;

  @NonNull
  public final ConstraintLayout clActivities;

  @NonNull
  public final ConstraintLayout clDelEmoji;

  @NonNull
  public final ConstraintLayout clEmoji;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ConstraintLayout clReturnTitle;

  @NonNull
  public final ConstraintLayout clSelectType;

  @NonNull
  public final ConstraintLayout clUploadState;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final EditText etActivities;

  /**
   * A view class from this app's own view package. The lookup result is cast on assignment, so the
   * view with ID et_content must be of this class or bind throws ClassCastException.
   */
  @NonNull
  public final PictureAndTextEditorView etContent;

  @NonNull
  public final AppCompatAutoCompleteTextView etGame;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClearGame;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivDelEmoji;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llChooseCommunity;

  @NonNull
  public final LinearLayout llCreator;

  @NonNull
  public final LinearLayout llInsertVideo;

  /**
   * The same object that getRoot returns. bind does not search for ll_root but reuses the root it
   * was given, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelectGame;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvChangeBgm;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvEditCover;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNoGame;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadProgress;

  @NonNull
  public final TextView tvUploadResult;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * This is the player view from the xyz.doikki.videoplayer library, not the platform
   * android.widget.VideoView, so the platform class's methods do not apply to it.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null. The constructor only stores the references and does no checks of its
   * own.
   */
  private ActivitySubmitPostsInfoMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInsertEmoji, @NonNull Button btnInsertPic, @NonNull Button btnInsertVideo,
      @NonNull CheckBox cbCreator, @NonNull ConstraintLayout clActivities,
      @NonNull ConstraintLayout clDelEmoji, @NonNull ConstraintLayout clEmoji,
      @NonNull ConstraintLayout clGame, @NonNull ConstraintLayout clReturnTitle,
      @NonNull ConstraintLayout clSelectType, @NonNull ConstraintLayout clUploadState,
      @NonNull CardView cvVideo, @NonNull EditText etActivities,
      @NonNull PictureAndTextEditorView etContent, @NonNull AppCompatAutoCompleteTextView etGame,
      @NonNull EditText etTitle, @NonNull ImageView imgReturn, @NonNull ImageView ivAdd,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClearGame, @NonNull ImageView ivClearText,
      @NonNull ImageView ivDelEmoji, @NonNull ImageView ivQuestion,
      @NonNull LinearLayout llChooseCommunity, @NonNull LinearLayout llCreator,
      @NonNull LinearLayout llInsertVideo, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSelectGame, @NonNull NestedScrollView nsScroll,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvEmoji, @NonNull RecyclerView rvTag,
      @NonNull TextView tvAddTag, @NonNull TextView tvChangeBgm, @NonNull TextView tvCreator,
      @NonNull TextView tvEditCover, @NonNull TextView tvExplain, @NonNull TextView tvNoGame,
      @NonNull TextView tvSelectType, @NonNull TextView tvSubmit,
      @NonNull TextView tvUploadProgress, @NonNull TextView tvUploadResult, @NonNull View v1,
      @NonNull View v2, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnInsertEmoji = btnInsertEmoji;
    this.btnInsertPic = btnInsertPic;
    this.btnInsertVideo = btnInsertVideo;
    this.cbCreator = cbCreator;
    this.clActivities = clActivities;
    this.clDelEmoji = clDelEmoji;
    this.clEmoji = clEmoji;
    this.clGame = clGame;
    this.clReturnTitle = clReturnTitle;
    this.clSelectType = clSelectType;
    this.clUploadState = clUploadState;
    this.cvVideo = cvVideo;
    this.etActivities = etActivities;
    this.etContent = etContent;
    this.etGame = etGame;
    this.etTitle = etTitle;
    this.imgReturn = imgReturn;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivClearGame = ivClearGame;
    this.ivClearText = ivClearText;
    this.ivDelEmoji = ivDelEmoji;
    this.ivQuestion = ivQuestion;
    this.llChooseCommunity = llChooseCommunity;
    this.llCreator = llCreator;
    this.llInsertVideo = llInsertVideo;
    this.llRoot = llRoot;
    this.llSelectGame = llSelectGame;
    this.nsScroll = nsScroll;
    this.rlBottom = rlBottom;
    this.rvEmoji = rvEmoji;
    this.rvTag = rvTag;
    this.tvAddTag = tvAddTag;
    this.tvChangeBgm = tvChangeBgm;
    this.tvCreator = tvCreator;
    this.tvEditCover = tvEditCover;
    this.tvExplain = tvExplain;
    this.tvNoGame = tvNoGame;
    this.tvSelectType = tvSelectType;
    this.tvSubmit = tvSubmit;
    this.tvUploadProgress = tvUploadProgress;
    this.tvUploadResult = tvUploadResult;
    this.v1 = v1;
    this.v2 = v2;
    this.videoView = videoView;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. The caller decides where the returned root is placed.
   */
  @NonNull
  public static ActivitySubmitPostsInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitPostsInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that suit
    // parent without adding the view. The inflater then returns the layout root itself rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_submit_posts_info_main, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // one-argument overload passes false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the inflated root is left attached to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of this layout. It never returns null: a layout that lacks
   * a required ID makes it throw instead.
   */
  @NonNull
  public static ActivitySubmitPostsInfoMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the break leaves this variable
    // set to that ID, and the error path below relies on it to know which view was missing.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out of it to the error
    // path. The block ends in a return, so execution reaches the code after it only through a
    // break.
    missingId: {
      id = R.id.btn_insert_emoji;
      // ViewBindings.findChildViewById searches below the given root for the ID and returns null
      // when nothing matches. A match of the wrong class fails the cast on assignment with
      // ClassCastException rather than returning null.
      Button btnInsertEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertEmoji == null) {
        // The checks run in declaration order and stop at the first failure, so only one missing
        // ID is ever reported. For example, if both cl_game and tv_submit were absent, the message
        // would name cl_game, and the lookups after it would never run.
        break missingId;
      }

      id = R.id.btn_insert_pic;
      Button btnInsertPic = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertPic == null) {
        break missingId;
      }

      id = R.id.btn_insert_video;
      Button btnInsertVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertVideo == null) {
        break missingId;
      }

      id = R.id.cb_creator;
      CheckBox cbCreator = ViewBindings.findChildViewById(rootView, id);
      if (cbCreator == null) {
        break missingId;
      }

      id = R.id.cl_activities;
      ConstraintLayout clActivities = ViewBindings.findChildViewById(rootView, id);
      if (clActivities == null) {
        break missingId;
      }

      id = R.id.cl_del_emoji;
      ConstraintLayout clDelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clDelEmoji == null) {
        break missingId;
      }

      id = R.id.cl_emoji;
      ConstraintLayout clEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clEmoji == null) {
        break missingId;
      }

      id = R.id.cl_game;
      ConstraintLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.cl_return_title;
      ConstraintLayout clReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (clReturnTitle == null) {
        break missingId;
      }

      id = R.id.cl_select_type;
      ConstraintLayout clSelectType = ViewBindings.findChildViewById(rootView, id);
      if (clSelectType == null) {
        break missingId;
      }

      id = R.id.cl_upload_state;
      ConstraintLayout clUploadState = ViewBindings.findChildViewById(rootView, id);
      if (clUploadState == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.et_activities;
      EditText etActivities = ViewBindings.findChildViewById(rootView, id);
      if (etActivities == null) {
        break missingId;
      }

      id = R.id.et_content;
      PictureAndTextEditorView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_game;
      AppCompatAutoCompleteTextView etGame = ViewBindings.findChildViewById(rootView, id);
      if (etGame == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear_game;
      ImageView ivClearGame = ViewBindings.findChildViewById(rootView, id);
      if (ivClearGame == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.iv_del_emoji;
      ImageView ivDelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivDelEmoji == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_choose_community;
      LinearLayout llChooseCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCommunity == null) {
        break missingId;
      }

      id = R.id.ll_creator;
      LinearLayout llCreator = ViewBindings.findChildViewById(rootView, id);
      if (llCreator == null) {
        break missingId;
      }

      id = R.id.ll_insert_video;
      LinearLayout llInsertVideo = ViewBindings.findChildViewById(rootView, id);
      if (llInsertVideo == null) {
        break missingId;
      }

      // No lookup here: ll_root names the root itself, which a search below the root would not
      // find. This cast also requires the root to be a LinearLayout. It runs only after the
      // lookups above have passed, so a missing earlier ID is reported before any cast failure.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_select_game;
      LinearLayout llSelectGame = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGame == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_change_bgm;
      TextView tvChangeBgm = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBgm == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_edit_cover;
      TextView tvEditCover = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCover == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_no_game;
      TextView tvNoGame = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGame == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_upload_progress;
      TextView tvUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProgress == null) {
        break missingId;
      }

      id = R.id.tv_upload_result;
      TextView tvUploadResult = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadResult == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The last required lookup. A layout that is missing only video_view still runs every
      // earlier lookup before failing here.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments follow the constructor's
      // parameter order. Many arguments share a type (ten TextViews and seven ImageViews), so
      // swapping two of the same type would still compile but would bind the wrong views.
      return new ActivitySubmitPostsInfoMainBinding((LinearLayout) rootView, btnInsertEmoji,
          btnInsertPic, btnInsertVideo, cbCreator, clActivities, clDelEmoji, clEmoji, clGame,
          clReturnTitle, clSelectType, clUploadState, cvVideo, etActivities, etContent, etGame,
          etTitle, imgReturn, ivAdd, ivArrow, ivClearGame, ivClearText, ivDelEmoji, ivQuestion,
          llChooseCommunity, llCreator, llInsertVideo, llRoot, llSelectGame, nsScroll, rlBottom,
          rvEmoji, rvTag, tvAddTag, tvChangeBgm, tvCreator, tvEditCover, tvExplain, tvNoGame,
          tvSelectType, tvSubmit, tvUploadProgress, tvUploadResult, v1, v2, videoView);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, such as
    // com.dranoren.dkwgames:id/btn_insert_emoji, so the message names the missing view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads return bind's result, so they also throw this exception. A caller
    // that catches it gets no binding; with attachToParent true, the root has already been added
    // to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
