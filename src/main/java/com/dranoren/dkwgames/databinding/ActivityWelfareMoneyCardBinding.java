/*
 * Binds the activity_welfare_money_card layout with a ConstraintLayout root. inflate builds the
 * tree and bind finds fourteen required views below the root: an AppBarLayout, a Toolbar, a
 * ConstraintLayout, five ImageViews, four TextViews and two plain Views. Several of these come in
 * black/white pairs, and both views of each pair are required. The returned object keeps all of
 * them as public final fields and returns the root from getRoot.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWelfareMoneyCardBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout; it is private and read through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type is the Material AppBarLayout, so the view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ImageView imgQuestionBlack;

  /**
   * imgQuestionBlack and imgQuestionWhite are separate views with separate IDs. Binding one does
   * not bind the other, and either one missing makes bind fail.
   */
  @NonNull
  public final ImageView imgQuestionWhite;

  @NonNull
  public final ImageView imgReturnBlack;

  @NonNull
  public final ImageView imgReturnWhite;

  @NonNull
  public final ImageView ivWelfareCardActivity;

  /**
   * This is the AppCompat Toolbar class, not android.widget.Toolbar. A platform Toolbar with this
   * ID would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbarTitle;

  @NonNull
  public final TextView tvTextBlack;

  @NonNull
  public final TextView tvTextWhite;

  @NonNull
  public final TextView tvTitleBlack;

  @NonNull
  public final TextView tvTitleWhite;

  /**
   * viewStatusBar and viewTop are typed as plain View, so bind accepts any widget class under
   * those IDs.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTop;

  /**
   * The constructor is private and takes all fifteen views in the same order bind passes them.
   * Adding a view means changing the field, this constructor and bind together.
   */
  private ActivityWelfareMoneyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clReturn,
      @NonNull ImageView imgQuestionBlack, @NonNull ImageView imgQuestionWhite,
      @NonNull ImageView imgReturnBlack, @NonNull ImageView imgReturnWhite,
      @NonNull ImageView ivWelfareCardActivity, @NonNull Toolbar toolbarTitle,
      @NonNull TextView tvTextBlack, @NonNull TextView tvTextWhite, @NonNull TextView tvTitleBlack,
      @NonNull TextView tvTitleWhite, @NonNull View viewStatusBar, @NonNull View viewTop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clReturn = clReturn;
    this.imgQuestionBlack = imgQuestionBlack;
    this.imgQuestionWhite = imgQuestionWhite;
    this.imgReturnBlack = imgReturnBlack;
    this.imgReturnWhite = imgReturnWhite;
    this.ivWelfareCardActivity = ivWelfareCardActivity;
    this.toolbarTitle = toolbarTitle;
    this.tvTextBlack = tvTextBlack;
    this.tvTextWhite = tvTextWhite;
    this.tvTitleBlack = tvTitleBlack;
    this.tvTitleWhite = tvTitleWhite;
    this.viewStatusBar = viewStatusBar;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityWelfareMoneyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached tree with unresolved root
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareMoneyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned view is always the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_welfare_money_card, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareMoneyCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that view's ID. With fourteen lookups in
    // sequence, only the first missing view in this order is reported.
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup searches the views below rootView. A view with the right ID but another class
      // fails the implicit cast with ClassCastException, not with the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.img_question_black;
      ImageView imgQuestionBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionBlack == null) {
        break missingId;
      }

      id = R.id.img_question_white;
      ImageView imgQuestionWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionWhite == null) {
        break missingId;
      }

      id = R.id.img_return_black;
      ImageView imgReturnBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnBlack == null) {
        break missingId;
      }

      id = R.id.img_return_white;
      ImageView imgReturnWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnWhite == null) {
        break missingId;
      }

      id = R.id.iv_welfare_card_activity;
      ImageView ivWelfareCardActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareCardActivity == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // If toolbar_title exists but is not an AppCompat Toolbar, this line throws
      // ClassCastException.
      Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_black;
      TextView tvTextBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBlack == null) {
        break missingId;
      }

      id = R.id.tv_text_white;
      TextView tvTextWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWhite == null) {
        break missingId;
      }

      id = R.id.tv_title_black;
      TextView tvTitleBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBlack == null) {
        break missingId;
      }

      id = R.id.tv_title_white;
      TextView tvTitleWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWhite == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // fourteen lookups have succeeded.
      return new ActivityWelfareMoneyCardBinding((ConstraintLayout) rootView, appBarLayout, clReturn,
          imgQuestionBlack, imgQuestionWhite, imgReturnBlack, imgReturnWhite, ivWelfareCardActivity,
          toolbarTitle, tvTextBlack, tvTextWhite, tvTitleBlack, tvTitleWhite, viewStatusBar,
          viewTop);
    }
    // id is the ID whose lookup failed last, so the message names the missing view, e.g.
    // com.dranoren.dkwgames:id/view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
