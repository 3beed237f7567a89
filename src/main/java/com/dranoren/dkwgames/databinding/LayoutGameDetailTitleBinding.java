/*
 * Binds the views of the layout_game_detail_title layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind checks every required child by id, in a fixed order, before it calls the private
 * constructor. bind can also be called alone on a view that was inflated elsewhere. The resulting
 * object holds only final references, so it stays tied to one view tree for its whole life and
 * never queries that tree again.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutGameDetailTitleBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed through getRoot; it is the same object as
   * clGameTitle.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root itself to fill this field, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clGameTitle;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final RatingBar rbGameScore;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tvFollowGame;

  @NonNull
  public final TextView tvGameDownloadNum;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvType01;

  @NonNull
  public final TextView tvType02;

  @NonNull
  public final TextView tvType03;

  /**
   * Private, so bind is the only way to build an instance, and every child argument has already
   * passed its null check there.
   */
  private LayoutGameDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameTitle, @NonNull CardView cvGameIcon,
      @NonNull ImageView imgGameIcon, @NonNull LinearLayout llCommunity,
      @NonNull RatingBar rbGameScore, @NonNull TextView tv07, @NonNull TextView tvFollowGame,
      @NonNull TextView tvGameDownloadNum, @NonNull TextView tvGameName,
      @NonNull TextView tvGameSize, @NonNull TextView tvSize, @NonNull TextView tvText,
      @NonNull TextView tvType01, @NonNull TextView tvType02, @NonNull TextView tvType03) {
    this.rootView = rootView;
    this.clGameTitle = clGameTitle;
    this.cvGameIcon = cvGameIcon;
    this.imgGameIcon = imgGameIcon;
    this.llCommunity = llCommunity;
    this.rbGameScore = rbGameScore;
    this.tv07 = tv07;
    this.tvFollowGame = tvFollowGame;
    this.tvGameDownloadNum = tvGameDownloadNum;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvSize = tvSize;
    this.tvText = tvText;
    this.tvType01 = tvType01;
    this.tvType02 = tvType02;
    this.tvType03 = tvType03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into layout params, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, while the parent, when
    // given, still supplies layout params for the root. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_game_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is declared before this label so the code after the block can still read which lookup
    // failed.
    missingId: {
      // The root itself fills clGameTitle because findChildViewById searches only the root's
      // descendants. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clGameTitle = (ConstraintLayout) rootView;

      // Lookups run in this order, and only the first missing one is reported: if tv_game_name and
      // tv_type_01 are both absent, the checks stop at tv_game_name.
      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_community;
      LinearLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.rb_game_score;
      RatingBar rbGameScore = ViewBindings.findChildViewById(rootView, id);
      if (rbGameScore == null) {
        break missingId;
      }

      id = R.id.tv_07;
      TextView tv07 = ViewBindings.findChildViewById(rootView, id);
      if (tv07 == null) {
        break missingId;
      }

      id = R.id.tv_follow_game;
      TextView tvFollowGame = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowGame == null) {
        break missingId;
      }

      id = R.id.tv_game_download_num;
      TextView tvGameDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDownloadNum == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_type_01;
      TextView tvType01 = ViewBindings.findChildViewById(rootView, id);
      if (tvType01 == null) {
        break missingId;
      }

      id = R.id.tv_type_02;
      TextView tvType02 = ViewBindings.findChildViewById(rootView, id);
      if (tvType02 == null) {
        break missingId;
      }

      id = R.id.tv_type_03;
      TextView tvType03 = ViewBindings.findChildViewById(rootView, id);
      if (tvType03 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is passed twice, once as
      // rootView and once as clGameTitle.
      return new LayoutGameDetailTitleBinding((ConstraintLayout) rootView, clGameTitle, cvGameIcon,
          imgGameIcon, llCommunity, rbGameScore, tv07, tvFollowGame, tvGameDownloadNum, tvGameName,
          tvGameSize, tvSize, tvText, tvType01, tvType02, tvType03);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // tv_game_name yields "<package>:id/tv_game_name" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
