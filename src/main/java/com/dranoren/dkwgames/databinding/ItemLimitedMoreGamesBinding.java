/*
 * Inflates the item_limited_more_games layout and binds its root, sixteen child views found by id,
 * and clLimited as a second reference to the root. Both inflate overloads end in bind, the only
 * caller of the private constructor. bind searches the ids in a fixed order and, at the first
 * absent one, throws an exception carrying its resource name, so a returned binding has every
 * field non-null. The root has to be a ConstraintLayout, since bind casts it without a check.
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

public final class ItemLimitedMoreGamesBinding implements ViewBinding {
  /**
   * Same object as clLimited, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  /**
   * Filled from the root itself rather than by id, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clLimited;

  /**
   * Found by id, so unlike clLimited this is a child of the root, not the root.
   */
  @NonNull
  public final ConstraintLayout clLimitedTap;

  @NonNull
  public final CardView cvGameImg;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final LinearLayout llLimitedTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGameContent;

  @NonNull
  public final TextView tvGameName;

  /**
   * Each type text view has its own id and lookup; any one of the three being absent fails the
   * whole bind.
   */
  @NonNull
  public final TextView tvGameType1;

  @NonNull
  public final TextView tvGameType2;

  @NonNull
  public final TextView tvGameType3;

  @NonNull
  public final TextView tvLimitedDay;

  @NonNull
  public final TextView tvLimitedHour;

  @NonNull
  public final TextView tvLimitedMin;

  @NonNull
  public final TextView tvLimitedTagNumber;

  @NonNull
  public final TextView tvLimitedTagTitle;

  /**
   * Takes arguments in the order bind passes them. Several parameters share a type, such as two
   * ConstraintLayouts and many TextViews, so swapping two of them would still compile but bind the
   * wrong view.
   */
  private ItemLimitedMoreGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull ConstraintLayout clLimited,
      @NonNull ConstraintLayout clLimitedTap, @NonNull CardView cvGameImg,
      @NonNull ImageView imgGameIcon, @NonNull LinearLayout llLimitedTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvGameContent, @NonNull TextView tvGameName,
      @NonNull TextView tvGameType1, @NonNull TextView tvGameType2, @NonNull TextView tvGameType3,
      @NonNull TextView tvLimitedDay, @NonNull TextView tvLimitedHour,
      @NonNull TextView tvLimitedMin, @NonNull TextView tvLimitedTagNumber,
      @NonNull TextView tvLimitedTagTitle) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.clLimited = clLimited;
    this.clLimitedTap = clLimitedTap;
    this.cvGameImg = cvGameImg;
    this.imgGameIcon = imgGameIcon;
    this.llLimitedTime = llLimitedTime;
    this.tvEndTime = tvEndTime;
    this.tvGameContent = tvGameContent;
    this.tvGameName = tvGameName;
    this.tvGameType1 = tvGameType1;
    this.tvGameType2 = tvGameType2;
    this.tvGameType3 = tvGameType3;
    this.tvLimitedDay = tvLimitedDay;
    this.tvLimitedHour = tvLimitedHour;
    this.tvLimitedMin = tvLimitedMin;
    this.tvLimitedTagNumber = tvLimitedTagNumber;
    this.tvLimitedTagTitle = tvLimitedTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedMoreGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedMoreGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. addView below does any attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_limited_more_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedMoreGamesBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // Each break keeps id at the failed view. For example, if btn_download_game is present but
    // cl_limited_tap is not, id holds cl_limited_tap and no later view is searched.
    missingId: {
      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      // No lookup here: the root is cast and kept as clLimited. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after btn_download_game has been
      // found.
      ConstraintLayout clLimited = (ConstraintLayout) rootView;

      id = R.id.cl_limited_tap;
      ConstraintLayout clLimitedTap = ViewBindings.findChildViewById(rootView, id);
      if (clLimitedTap == null) {
        break missingId;
      }

      id = R.id.cv_game_img;
      CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameImg == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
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

      id = R.id.tv_game_content;
      TextView tvGameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGameContent == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_type1;
      TextView tvGameType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType1 == null) {
        break missingId;
      }

      id = R.id.tv_game_type2;
      TextView tvGameType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType2 == null) {
        break missingId;
      }

      id = R.id.tv_game_type3;
      TextView tvGameType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType3 == null) {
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

      id = R.id.tv_limited_tag_title;
      TextView tvLimitedTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTagTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views. rootView is cast again for the
      // first argument, giving the same object as clLimited.
      return new ItemLimitedMoreGamesBinding((ConstraintLayout) rootView, btnDownloadGame,
          clLimited, clLimitedTap, cvGameImg, imgGameIcon, llLimitedTime, tvEndTime, tvGameContent,
          tvGameName, tvGameType1, tvGameType2, tvGameType3, tvLimitedDay, tvLimitedHour,
          tvLimitedMin, tvLimitedTagNumber, tvLimitedTagTitle);
    }
    // Runs only after a break; the resource name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
