/*
 * Holds the views of R.layout.layout_game_sell_title in final fields: a CardView, ImageView,
 * LinearLayout, RatingBar, RecyclerView and three TextViews, plus the root itself as clGameTitle.
 * Both inflate overloads inflate that layout and pass its root to bind. bind resolves the eight
 * children by id in declaration order and builds the binding only if all are found. clGameTitle
 * and getRoot return the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutGameSellTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clGameTitle;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RatingBar rbGameScore;

  @NonNull
  public final RecyclerView rvGameTag;

  @NonNull
  public final TextView tvFollowGame;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so only bind constructs it; rootView and clGameTitle receive the same reference
   * there.
   */
  private LayoutGameSellTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameTitle, @NonNull CardView cvGameIcon,
      @NonNull ImageView imgGameIcon, @NonNull LinearLayout llType, @NonNull RatingBar rbGameScore,
      @NonNull RecyclerView rvGameTag, @NonNull TextView tvFollowGame,
      @NonNull TextView tvGameName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clGameTitle = clGameTitle;
    this.cvGameIcon = cvGameIcon;
    this.imgGameIcon = imgGameIcon;
    this.llType = llType;
    this.rbGameScore = rbGameScore;
    this.rvGameTag = rvGameTag;
    this.tvFollowGame = tvFollowGame;
    this.tvGameName = tvGameName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameSellTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameSellTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching, when asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_sell_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameSellTitleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // Taken from the root directly because findChildViewById searches only descendants and would
      // never return rootView. This cast throws ClassCastException before any lookup if the root
      // is not a ConstraintLayout.
      ConstraintLayout clGameTitle = (ConstraintLayout) rootView;

      // Lookups stop at the first miss. If img_game_icon is absent, cv_game_icon has already been
      // found, id holds R.id.img_game_icon, and the remaining six lookups are skipped.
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

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rb_game_score;
      RatingBar rbGameScore = ViewBindings.findChildViewById(rootView, id);
      if (rbGameScore == null) {
        break missingId;
      }

      id = R.id.rv_game_tag;
      RecyclerView rvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (rvGameTag == null) {
        break missingId;
      }

      id = R.id.tv_follow_game;
      TextView tvFollowGame = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowGame == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as clGameTitle.
      return new LayoutGameSellTitleBinding((ConstraintLayout) rootView, clGameTitle, cvGameIcon,
          imgGameIcon, llType, rbGameScore, rvGameTag, tvFollowGame, tvGameName, tvText);
    }
    // Only reachable through a break; getResourceName turns the stored id into the name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
