/*
 * Inflates the item_kb_limited_index layout and holds typed references to its views: the root,
 * twelve child views found by id, and one more reference to the root. Callers either inflate a new
 * view tree with one of the two inflate methods or wrap an existing tree with bind. Both inflate
 * methods end in bind, which is the only caller of the private constructor. bind looks the views
 * up in a fixed order and stops at the first one that is absent, so a returned binding has every
 * field set. The root must be a ConstraintLayout, because bind casts it without a check.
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

public final class ItemKbLimitedIndexBinding implements ViewBinding {
  /**
   * Holds the same object as itemGame, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final CardView cvRecomGameImg;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivRecomGameImg;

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
  public final TextView tvLimitedTagNumber;

  @NonNull
  public final TextView tvRecomGameContent;

  @NonNull
  public final TextView tvRecomGameName;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives null.
   */
  private ItemKbLimitedIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull CardView cvRecomGameImg,
      @NonNull ConstraintLayout itemGame, @NonNull ImageView ivRecomGameImg,
      @NonNull LinearLayout llLimitedTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvLimitedDay, @NonNull TextView tvLimitedHour, @NonNull TextView tvLimitedMin,
      @NonNull TextView tvLimitedTagNumber, @NonNull TextView tvRecomGameContent,
      @NonNull TextView tvRecomGameName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.cvRecomGameImg = cvRecomGameImg;
    this.itemGame = itemGame;
    this.ivRecomGameImg = ivRecomGameImg;
    this.llLimitedTime = llLimitedTime;
    this.tvEndTime = tvEndTime;
    this.tvLimitedDay = tvLimitedDay;
    this.tvLimitedHour = tvLimitedHour;
    this.tvLimitedMin = tvLimitedMin;
    this.tvLimitedTagNumber = tvLimitedTagNumber;
    this.tvRecomGameContent = tvRecomGameContent;
    this.tvRecomGameName = tvRecomGameName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbLimitedIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root gets no layout parameters from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbLimitedIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies layout parameters
    // for the root. addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_kb_limited_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so an absent child id throws only after the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemKbLimitedIndexBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was absent,
    // so the code after the block runs only on failure. Lookups go in a fixed order, and the first
    // absent view is the one reported.
    missingId: {
      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.cv_recom_game_img;
      CardView cvRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvRecomGameImg == null) {
        break missingId;
      }

      // itemGame is the root itself, not a child found by id, so this step has no null check; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_recom_game_img;
      ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomGameImg == null) {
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ItemKbLimitedIndexBinding((ConstraintLayout) rootView, btnDownloadGame,
          cvRecomGameImg, itemGame, ivRecomGameImg, llLimitedTime, tvEndTime, tvLimitedDay,
          tvLimitedHour, tvLimitedMin, tvLimitedTagNumber, tvRecomGameContent, tvRecomGameName,
          vDivider);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // absent view's id, for example ending in id/v_divider when that is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
