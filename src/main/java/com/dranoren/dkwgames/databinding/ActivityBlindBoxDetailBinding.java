/*
 * Gives typed access to the views of the activity_blind_box_detail layout, whose root is a
 * ConstraintLayout. Both inflate overloads create that layout and hand its root to bind. bind
 * looks up nineteen required views, among them an AppBarLayout, an appcompat Toolbar and several
 * image views, and passes them with the root to the private constructor. Construction happens only
 * after each lookup returns a view, so a built instance has every field non-null. A failed lookup
 * stops the chain at that view and makes bind throw with the missing ID's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBlindBoxDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; its ConstraintLayout type means bind needs a ConstraintLayout
   * as its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView ivBlindBoxDetailTop;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivRuneNumGold;

  @NonNull
  public final ImageView ivRuneNumGoldBg;

  @NonNull
  public final ImageView ivRuneNumSilver;

  @NonNull
  public final ImageView ivRuneNumSilverBg;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * Typed ConstraintLayout, as is llRuneNumSilver, while llQuestion and llReturn are LinearLayout.
   * bind assigns each lookup result to these types, so the view with each ID must be of that
   * class.
   */
  @NonNull
  public final ConstraintLayout llRuneNumGold;

  @NonNull
  public final ConstraintLayout llRuneNumSilver;

  /**
   * This is androidx.appcompat's Toolbar, not android.widget.Toolbar, so the view found under
   * toolbar_game_title must be the appcompat class.
   */
  @NonNull
  public final Toolbar toolbarGameTitle;

  @NonNull
  public final TextView tvRuneNumGold;

  @NonNull
  public final TextView tvRuneNumSilver;

  @NonNull
  public final View vQuestion;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this, passing the root and nineteen views in the same order as the fields; it
   * stores them without further checks.
   */
  private ActivityBlindBoxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clReturn,
      @NonNull ImageView imgQuestion, @NonNull ImageView ivBlindBoxDetailTop,
      @NonNull ImageView ivBox, @NonNull ImageView ivRuneNumGold,
      @NonNull ImageView ivRuneNumGoldBg, @NonNull ImageView ivRuneNumSilver,
      @NonNull ImageView ivRuneNumSilverBg, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llReturn, @NonNull ConstraintLayout llRuneNumGold,
      @NonNull ConstraintLayout llRuneNumSilver, @NonNull Toolbar toolbarGameTitle,
      @NonNull TextView tvRuneNumGold, @NonNull TextView tvRuneNumSilver, @NonNull View vQuestion,
      @NonNull View viewAll, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clReturn = clReturn;
    this.imgQuestion = imgQuestion;
    this.ivBlindBoxDetailTop = ivBlindBoxDetailTop;
    this.ivBox = ivBox;
    this.ivRuneNumGold = ivRuneNumGold;
    this.ivRuneNumGoldBg = ivRuneNumGoldBg;
    this.ivRuneNumSilver = ivRuneNumSilver;
    this.ivRuneNumSilverBg = ivRuneNumSilverBg;
    this.llQuestion = llQuestion;
    this.llReturn = llReturn;
    this.llRuneNumGold = llRuneNumGold;
    this.llRuneNumSilver = llRuneNumSilver;
    this.toolbarGameTitle = toolbarGameTitle;
    this.tvRuneNumGold = tvRuneNumGold;
    this.tvRuneNumSilver = tvRuneNumSilver;
    this.vQuestion = vQuestion;
    this.viewAll = viewAll;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parent-less inflation: no parent exists to generate layout params for the root, and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only supplies layout params, and
    // the addView below does the attaching, so the view given to bind is the layout root itself.
    View root = inflater.inflate(R.layout.activity_blind_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlindBoxDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id identifies
    // exactly the missing view. Example: with app_bar_layout present and cl_return absent, the
    // block is left at the second lookup with id equal to R.id.cl_return.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.iv_blind_box_detail_top;
      ImageView ivBlindBoxDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindBoxDetailTop == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_rune_num_gold;
      ImageView ivRuneNumGold = ViewBindings.findChildViewById(rootView, id);
      if (ivRuneNumGold == null) {
        break missingId;
      }

      id = R.id.iv_rune_num_gold_bg;
      ImageView ivRuneNumGoldBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRuneNumGoldBg == null) {
        break missingId;
      }

      id = R.id.iv_rune_num_silver;
      ImageView ivRuneNumSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivRuneNumSilver == null) {
        break missingId;
      }

      id = R.id.iv_rune_num_silver_bg;
      ImageView ivRuneNumSilverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRuneNumSilverBg == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.ll_rune_num_gold;
      ConstraintLayout llRuneNumGold = ViewBindings.findChildViewById(rootView, id);
      if (llRuneNumGold == null) {
        break missingId;
      }

      id = R.id.ll_rune_num_silver;
      ConstraintLayout llRuneNumSilver = ViewBindings.findChildViewById(rootView, id);
      if (llRuneNumSilver == null) {
        break missingId;
      }

      id = R.id.toolbar_game_title;
      Toolbar toolbarGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_rune_num_gold;
      TextView tvRuneNumGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRuneNumGold == null) {
        break missingId;
      }

      id = R.id.tv_rune_num_silver;
      TextView tvRuneNumSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvRuneNumSilver == null) {
        break missingId;
      }

      id = R.id.v_question;
      View vQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vQuestion == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached after all nineteen lookups succeeded; if rootView is not a ConstraintLayout, this
      // cast throws ClassCastException rather than the NullPointerException below.
      return new ActivityBlindBoxDetailBinding((ConstraintLayout) rootView, appBarLayout, clReturn,
          imgQuestion, ivBlindBoxDetailTop, ivBox, ivRuneNumGold, ivRuneNumGoldBg, ivRuneNumSilver,
          ivRuneNumSilverBg, llQuestion, llReturn, llRuneNumGold, llRuneNumSilver,
          toolbarGameTitle, tvRuneNumGold, tvRuneNumSilver, vQuestion, viewAll, viewStatusBar);
    }
    // id still holds the failed ID here, so the message names the missing view, e.g. "Missing
    // required view with ID: com.dranoren.dkwgames:id/view_all".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised from bind, so a layout missing any of these IDs fails as soon as it is bound, not at
    // a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
