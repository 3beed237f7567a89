/*
 * Holds typed references to the twenty-eight child views of the main entrance layout, resolved
 * once so callers can reach each tile without repeated lookups. Instances come only from bind,
 * either on an existing view tree or through either inflate overload, which builds the tree from
 * R.layout.layout_main_entrance and then calls bind. bind looks the ids up in a fixed order and
 * throws on the first one absent, so a returned binding has every field set. The root view itself
 * must be a ConstraintLayout.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the top view through
 * getRoot() without knowing this layout.
 */
public final class LayoutMainEntranceBinding implements ViewBinding {
  /**
   * The top view passed to bind; kept private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clBlindBox;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clEnter;

  @NonNull
  public final ConstraintLayout clGameTask;

  @NonNull
  public final ConstraintLayout clNewGame;

  @NonNull
  public final ConstraintLayout clNewServer;

  @NonNull
  public final ConstraintLayout clWelfareCard;

  @NonNull
  public final ImageView imgBlindBox;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final ImageView imgGameTask;

  @NonNull
  public final ImageView imgNewGame;

  @NonNull
  public final ImageView imgNewServer;

  /**
   * Declared as a plain View, like ivChat and ivWelfareCard, unlike the img fields, so ImageView
   * methods need a cast.
   */
  @NonNull
  public final View ivActivity;

  @NonNull
  public final ImageView ivBlockBg;

  @NonNull
  public final View ivChat;

  @NonNull
  public final View ivWelfareCard;

  @NonNull
  public final LinearLayout llActWelfare;

  @NonNull
  public final TextView tvActivityNew;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final View vBlindBoxNew;

  @NonNull
  public final View vChatNew;

  @NonNull
  public final View vDiscountNew;

  @NonNull
  public final View vGameTaskNew;

  @NonNull
  public final View vNewGameNew;

  @NonNull
  public final View vNewServerNew;

  @NonNull
  public final View vWelfareCardNew;

  /**
   * Private so that every instance goes through bind, which has already checked each argument for
   * null; the arguments map one-to-one onto the fields in declaration order.
   */
  private LayoutMainEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivity, @NonNull ConstraintLayout clBlindBox,
      @NonNull ConstraintLayout clChat, @NonNull ConstraintLayout clDiscount,
      @NonNull ConstraintLayout clEnter, @NonNull ConstraintLayout clGameTask,
      @NonNull ConstraintLayout clNewGame, @NonNull ConstraintLayout clNewServer,
      @NonNull ConstraintLayout clWelfareCard, @NonNull ImageView imgBlindBox,
      @NonNull ImageView imgDiscount, @NonNull ImageView imgGameTask,
      @NonNull ImageView imgNewGame, @NonNull ImageView imgNewServer, @NonNull View ivActivity,
      @NonNull ImageView ivBlockBg, @NonNull View ivChat, @NonNull View ivWelfareCard,
      @NonNull LinearLayout llActWelfare, @NonNull TextView tvActivityNew, @NonNull TextView tvRenew,
      @NonNull View vBlindBoxNew, @NonNull View vChatNew, @NonNull View vDiscountNew,
      @NonNull View vGameTaskNew, @NonNull View vNewGameNew, @NonNull View vNewServerNew,
      @NonNull View vWelfareCardNew) {
    this.rootView = rootView;
    this.clActivity = clActivity;
    this.clBlindBox = clBlindBox;
    this.clChat = clChat;
    this.clDiscount = clDiscount;
    this.clEnter = clEnter;
    this.clGameTask = clGameTask;
    this.clNewGame = clNewGame;
    this.clNewServer = clNewServer;
    this.clWelfareCard = clWelfareCard;
    this.imgBlindBox = imgBlindBox;
    this.imgDiscount = imgDiscount;
    this.imgGameTask = imgGameTask;
    this.imgNewGame = imgNewGame;
    this.imgNewServer = imgNewServer;
    this.ivActivity = ivActivity;
    this.ivBlockBg = ivBlockBg;
    this.ivChat = ivChat;
    this.ivWelfareCard = ivWelfareCard;
    this.llActWelfare = llActWelfare;
    this.tvActivityNew = tvActivityNew;
    this.tvRenew = tvRenew;
    this.vBlindBoxNew = vBlindBoxNew;
    this.vChatNew = vChatNew;
    this.vDiscountNew = vDiscountNew;
    this.vGameTaskNew = vGameTaskNew;
    this.vNewGameNew = vNewGameNew;
    this.vNewServerNew = vNewServerNew;
    this.vWelfareCardNew = vWelfareCardNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, not a copy or a lookup.
    return rootView;
  }

  @NonNull
  public static LayoutMainEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching: the parent only supplies layout parameters
    // for the root, and attaching is done below so that the inflated view, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.layout_main_entrance, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required child, bind throws and nothing is returned,
    // although the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate; each lookup is checked for null, and a
   * root that is not a ConstraintLayout fails only at the final cast, after all twenty-eight
   * lookups.
   */
  @NonNull
  public static LayoutMainEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is written before each lookup so that after a break it still holds the id that failed;
    // for example, if both cl_chat and img_discount are absent, the block stops at cl_chat and
    // only that name reaches the exception.
    missingId: {
      id = R.id.cl_activity;
      // ViewBindings.findChildViewById returns null when no view under rootView has the id, and
      // that null is the only case tested; a view with the id but of another type fails at this
      // assignment with a ClassCastException.
      ConstraintLayout clActivity = ViewBindings.findChildViewById(rootView, id);
      if (clActivity == null) {
        break missingId;
      }

      id = R.id.cl_blind_box;
      ConstraintLayout clBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (clBlindBox == null) {
        break missingId;
      }

      id = R.id.cl_chat;
      ConstraintLayout clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.cl_enter;
      ConstraintLayout clEnter = ViewBindings.findChildViewById(rootView, id);
      if (clEnter == null) {
        break missingId;
      }

      id = R.id.cl_game_task;
      ConstraintLayout clGameTask = ViewBindings.findChildViewById(rootView, id);
      if (clGameTask == null) {
        break missingId;
      }

      id = R.id.cl_new_game;
      ConstraintLayout clNewGame = ViewBindings.findChildViewById(rootView, id);
      if (clNewGame == null) {
        break missingId;
      }

      id = R.id.cl_new_server;
      ConstraintLayout clNewServer = ViewBindings.findChildViewById(rootView, id);
      if (clNewServer == null) {
        break missingId;
      }

      id = R.id.cl_welfare_card;
      ConstraintLayout clWelfareCard = ViewBindings.findChildViewById(rootView, id);
      if (clWelfareCard == null) {
        break missingId;
      }

      id = R.id.img_blind_box;
      ImageView imgBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBlindBox == null) {
        break missingId;
      }

      id = R.id.img_discount;
      ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.img_game_task;
      ImageView imgGameTask = ViewBindings.findChildViewById(rootView, id);
      if (imgGameTask == null) {
        break missingId;
      }

      id = R.id.img_new_game;
      ImageView imgNewGame = ViewBindings.findChildViewById(rootView, id);
      if (imgNewGame == null) {
        break missingId;
      }

      id = R.id.img_new_server;
      ImageView imgNewServer = ViewBindings.findChildViewById(rootView, id);
      if (imgNewServer == null) {
        break missingId;
      }

      // The three iv views checked in this stretch are accepted as any View type, so only their
      // presence is required.
      id = R.id.iv_activity;
      View ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_block_bg;
      ImageView ivBlockBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockBg == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      View ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_welfare_card;
      View ivWelfareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareCard == null) {
        break missingId;
      }

      id = R.id.ll_act_welfare;
      LinearLayout llActWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llActWelfare == null) {
        break missingId;
      }

      id = R.id.tv_activity_new;
      TextView tvActivityNew = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNew == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.v_blind_box_new;
      View vBlindBoxNew = ViewBindings.findChildViewById(rootView, id);
      if (vBlindBoxNew == null) {
        break missingId;
      }

      id = R.id.v_chat_new;
      View vChatNew = ViewBindings.findChildViewById(rootView, id);
      if (vChatNew == null) {
        break missingId;
      }

      id = R.id.v_discount_new;
      View vDiscountNew = ViewBindings.findChildViewById(rootView, id);
      if (vDiscountNew == null) {
        break missingId;
      }

      id = R.id.v_game_task_new;
      View vGameTaskNew = ViewBindings.findChildViewById(rootView, id);
      if (vGameTaskNew == null) {
        break missingId;
      }

      id = R.id.v_new_game_new;
      View vNewGameNew = ViewBindings.findChildViewById(rootView, id);
      if (vNewGameNew == null) {
        break missingId;
      }

      id = R.id.v_new_server_new;
      View vNewServerNew = ViewBindings.findChildViewById(rootView, id);
      if (vNewServerNew == null) {
        break missingId;
      }

      id = R.id.v_welfare_card_new;
      View vWelfareCardNew = ViewBindings.findChildViewById(rootView, id);
      if (vWelfareCardNew == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the argument order must match the
      // constructor parameters exactly, since many share the type View or ConstraintLayout and a
      // swap would still compile.
      return new LayoutMainEntranceBinding((ConstraintLayout) rootView, clActivity, clBlindBox,
          clChat, clDiscount, clEnter, clGameTask, clNewGame, clNewServer, clWelfareCard,
          imgBlindBox, imgDiscount, imgGameTask, imgNewGame, imgNewServer, ivActivity, ivBlockBg,
          ivChat, ivWelfareCard, llActWelfare, tvActivityNew, tvRenew, vBlindBoxNew, vChatNew,
          vDiscountNew, vGameTaskNew, vNewGameNew, vNewServerNew, vWelfareCardNew);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, and throws Resources.NotFoundException instead if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
