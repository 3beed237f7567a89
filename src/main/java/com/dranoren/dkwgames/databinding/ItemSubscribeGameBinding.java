/*
 * Gives typed access to the item_subscribe_game layout: the CardView root plus nineteen views
 * found inside it by id. Both inflate overloads end in bind, and bind can also be called directly
 * on a view that already holds this layout. bind looks up every id in a fixed order. It throws as
 * soon as one is absent, so a returned instance never has a null field. Every reference is final
 * and is set once by the private constructor, so a binding always describes one inflated view
 * tree.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.ScrollRecyclerView;

public final class ItemSubscribeGameBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to CardView; getRoot hands it back.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final Button btnSubscribeGame;

  @NonNull
  public final CardView cvEliteActivity;

  @NonNull
  public final CardView cvGameImg;

  @NonNull
  public final CardView cvPic;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivEliteActivity;

  @NonNull
  public final ImageView ivRecomGameImg;

  @NonNull
  public final LinearLayout llEliteActivity;

  @NonNull
  public final RelativeLayout rlBtn;

  /**
   * Declared as the project's ScrollRecyclerView, not a plain RecyclerView, so the view with this
   * id must be of that class. Otherwise the assignment in bind fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final ScrollRecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvGameTag;

  @NonNull
  public final TextView tvEliteActivityTitle;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRecomGameContent;

  @NonNull
  public final TextView tvRecomGameName;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final ImageView vTag;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null before calling this.
   */
  private ItemSubscribeGameBinding(@NonNull CardView rootView, @NonNull Button btnDownloadGame,
      @NonNull Button btnSubscribeGame, @NonNull CardView cvEliteActivity,
      @NonNull CardView cvGameImg, @NonNull CardView cvPic, @NonNull ImageView imgPic,
      @NonNull ConstraintLayout itemGame, @NonNull ImageView ivEliteActivity,
      @NonNull ImageView ivRecomGameImg, @NonNull LinearLayout llEliteActivity,
      @NonNull RelativeLayout rlBtn, @NonNull ScrollRecyclerView rvCommon,
      @NonNull RecyclerView rvGameTag, @NonNull TextView tvEliteActivityTitle,
      @NonNull TextView tvOpenTime, @NonNull TextView tvRecomGameContent,
      @NonNull TextView tvRecomGameName, @NonNull View vDivider, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.btnSubscribeGame = btnSubscribeGame;
    this.cvEliteActivity = cvEliteActivity;
    this.cvGameImg = cvGameImg;
    this.cvPic = cvPic;
    this.imgPic = imgPic;
    this.itemGame = itemGame;
    this.ivEliteActivity = ivEliteActivity;
    this.ivRecomGameImg = ivRecomGameImg;
    this.llEliteActivity = llEliteActivity;
    this.rlBtn = rlBtn;
    this.rvCommon = rvCommon;
    this.rvGameTag = rvGameTag;
    this.tvEliteActivityTitle = tvEliteActivityTitle;
    this.tvOpenTime = tvOpenTime;
    this.tvRecomGameContent = tvRecomGameContent;
    this.tvRecomGameName = tvRecomGameName;
    this.vDivider = vDivider;
    this.vTag = vTag;
  }

  /**
   * Returns the root with its concrete CardView type, so callers adding it to a container or list
   * need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout root's own layout parameters are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ItemSubscribeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because attaching would make it return parent
   * instead of the layout's top view; the view is added by hand afterwards. parent still lets the
   * inflater build fitting layout parameters. Passing attachToParent as true requires a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ItemSubscribeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view that already holds this layout. rootView must be a CardView and must contain
   * every required id, or this throws instead of returning.
   */
  @NonNull
  public static ItemSubscribeGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id holding
    // exactly the missing one. For example, if btn_subscribe_game is absent, id is
    // R.id.btn_subscribe_game and none of the later lookups run.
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

      id = R.id.cv_elite_activity;
      CardView cvEliteActivity = ViewBindings.findChildViewById(rootView, id);
      if (cvEliteActivity == null) {
        break missingId;
      }

      id = R.id.cv_game_img;
      CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameImg == null) {
        break missingId;
      }

      id = R.id.cv_pic;
      CardView cvPic = ViewBindings.findChildViewById(rootView, id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.item_game;
      ConstraintLayout itemGame = ViewBindings.findChildViewById(rootView, id);
      if (itemGame == null) {
        break missingId;
      }

      id = R.id.iv_elite_activity;
      ImageView ivEliteActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivEliteActivity == null) {
        break missingId;
      }

      id = R.id.iv_recom_game_img;
      ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomGameImg == null) {
        break missingId;
      }

      id = R.id.ll_elite_activity;
      LinearLayout llEliteActivity = ViewBindings.findChildViewById(rootView, id);
      if (llEliteActivity == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rv_common;
      ScrollRecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.rv_game_tag;
      RecyclerView rvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (rvGameTag == null) {
        break missingId;
      }

      id = R.id.tv_elite_activity_title;
      TextView tvEliteActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEliteActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_tag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root cast is checked only here,
      // after the children were searched.
      return new ItemSubscribeGameBinding((CardView) rootView, btnDownloadGame, btnSubscribeGame,
          cvEliteActivity, cvGameImg, cvPic, imgPic, itemGame, ivEliteActivity, ivRecomGameImg,
          llEliteActivity, rlBtn, rvCommon, rvGameTag, tvEliteActivityTitle, tvOpenTime,
          tvRecomGameContent, tvRecomGameName, vDivider, vTag);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form that Resources
    // uses, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; any others after it go unmentioned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
