/*
 * Binds the item_header_kb_limited_index layout to typed references for twenty views under a
 * ConstraintLayout root. These include a BlurView from the blurview library, a doikki VideoView, a
 * Button, layouts, images and eight TextViews. inflate creates the tree and passes it to bind.
 * bind looks up nineteen children by id in a fixed order and takes the root itself as itemGame.
 * The first child not found ends the lookups, and bind throws with its resource name. Otherwise
 * every reference goes into the private constructor, and each field stays fixed for the life of
 * the binding.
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

import eightbitlab.com.blurview.BlurView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemHeaderKbLimitedIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the blurview library's BlurView. Another view class under bottomBlurView makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final BlurView bottomBlurView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final ConstraintLayout clBlurRoot;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvRecomGameImg;

  /**
   * Same object as rootView, returned by getRoot as well. It is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llLimitedTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLimitedDay;

  @NonNull
  public final TextView tvLimitedHour;

  @NonNull
  public final TextView tvLimitedMin;

  @NonNull
  public final TextView tvLimitedTagDesc;

  @NonNull
  public final TextView tvLimitedTagNumber;

  @NonNull
  public final TextView tvRecomGameContent;

  @NonNull
  public final TextView tvRecomGameName;

  @NonNull
  public final View vTag;

  /**
   * Typed as the doikki VideoView. A view of another class under video_game fails its assignment
   * in bind with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final VideoView videoGame;

  /**
   * Private, so the only way to get an instance is bind after all nineteen lookups succeed. Its
   * twenty-one parameters are matched by position only.
   */
  private ItemHeaderKbLimitedIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bottomBlurView, @NonNull Button btnDownloadGame,
      @NonNull ConstraintLayout clBlurRoot, @NonNull ConstraintLayout clBottom,
      @NonNull CardView cv1, @NonNull CardView cvRecomGameImg,
      @NonNull ConstraintLayout itemGame, @NonNull ImageView ivRecomGameImg,
      @NonNull ImageView ivTop, @NonNull LinearLayout llLimitedTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvLimitedDay,
      @NonNull TextView tvLimitedHour, @NonNull TextView tvLimitedMin,
      @NonNull TextView tvLimitedTagDesc, @NonNull TextView tvLimitedTagNumber,
      @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName, @NonNull View vTag,
      @NonNull VideoView videoGame) {
    this.rootView = rootView;
    this.bottomBlurView = bottomBlurView;
    this.btnDownloadGame = btnDownloadGame;
    this.clBlurRoot = clBlurRoot;
    this.clBottom = clBottom;
    this.cv1 = cv1;
    this.cvRecomGameImg = cvRecomGameImg;
    this.itemGame = itemGame;
    this.ivRecomGameImg = ivRecomGameImg;
    this.ivTop = ivTop;
    this.llLimitedTime = llLimitedTime;
    this.tvEndTime = tvEndTime;
    this.tvLimitedDay = tvLimitedDay;
    this.tvLimitedHour = tvLimitedHour;
    this.tvLimitedMin = tvLimitedMin;
    this.tvLimitedTagDesc = tvLimitedTagDesc;
    this.tvLimitedTagNumber = tvLimitedTagNumber;
    this.tvRecomGameContent = tvRecomGameContent;
    this.tvRecomGameName = tvRecomGameName;
    this.vTag = vTag;
    this.videoGame = videoGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderKbLimitedIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderKbLimitedIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here whatever the caller asked, so the inflater returns the layout's own root
    // for bind to cast. The optional attach below needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_header_kb_limited_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast both for itemGame and for the
   * constructor.
   */
  @NonNull
  public static ItemHeaderKbLimitedIndexBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // First lookup. If bottomBlurView is absent, none of the other eighteen ids are checked.
      id = R.id.bottomBlurView;
      BlurView bottomBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurView == null) {
        break missingId;
      }

      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.cl_blur_root;
      ConstraintLayout clBlurRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBlurRoot == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_recom_game_img;
      CardView cvRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvRecomGameImg == null) {
        break missingId;
      }

      // The cast cannot fail to find anything and leaves id unchanged, because findChildViewById
      // searches only the root's descendants.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_recom_game_img;
      ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomGameImg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_limited_time;
      LinearLayout llLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // tv_limited_day, tv_limited_hour and tv_limited_min are checked in this order. A layout
      // lacking two of them reports only the first.
      id = R.id.tv_limited_day;
      TextView tvLimitedDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedDay == null) {
        break missingId;
      }

      id = R.id.tv_limited_hour;
      TextView tvLimitedHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedHour == null) {
        break missingId;
      }

      id = R.id.tv_limited_min;
      TextView tvLimitedMin = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedMin == null) {
        break missingId;
      }

      id = R.id.tv_limited_tag_desc;
      TextView tvLimitedTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTagDesc == null) {
        break missingId;
      }

      id = R.id.tv_limited_tag_number;
      TextView tvLimitedTagNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTagNumber == null) {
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

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // Last lookup, so a missing video_game is reported only after all eighteen other children
      // were found.
      id = R.id.video_game;
      VideoView videoGame = ViewBindings.findChildViewById(rootView, id);
      if (videoGame == null) {
        break missingId;
      }

      // Eight TextViews and four ConstraintLayout arguments sit side by side. Their order must
      // follow the constructor exactly, because a swap still compiles but binds the wrong views.
      return new ItemHeaderKbLimitedIndexBinding((ConstraintLayout) rootView, bottomBlurView,
          btnDownloadGame, clBlurRoot, clBottom, cv1, cvRecomGameImg, itemGame, ivRecomGameImg,
          ivTop, llLimitedTime, tvEndTime, tvLimitedDay, tvLimitedHour, tvLimitedMin,
          tvLimitedTagDesc, tvLimitedTagNumber, tvRecomGameContent, tvRecomGameName, vTag,
          videoGame);
    }
    // If ll_limited_time and tv_end_time are both missing, the search stops at ll_limited_time and
    // the message ends with id/ll_limited_time. tv_end_time is reported only by a later bind once
    // that view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
