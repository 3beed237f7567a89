/*
 * Wraps the inflated contribution-screen layout, exposing its CoordinatorLayout root and
 * twenty-six child views as typed, non-null fields. Both inflate overloads inflate the layout and
 * pass the resulting root to bind; bind can also be called directly on a view inflated elsewhere.
 * bind searches for each child by ID in a fixed order and stops at the first one it cannot find.
 * In that case it throws a NullPointerException carrying the resource name of that ID; otherwise
 * it passes all the found views to the private constructor in one call.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCommunityContributionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to CoordinatorLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All twenty-six public fields are set only by the constructor, from lookups bind has confirmed
   * are non-null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ImageView imgReturnBlack;

  @NonNull
  public final ImageView imgReturnWhite;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivUserBackground;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llCreations;

  @NonNull
  public final LinearLayout llViews;

  /**
   * Declared as the androidx.appcompat Toolbar, so the layout element with this ID must be that
   * class or a subclass; a platform android.widget.Toolbar would fail the implicit cast in bind.
   */
  @NonNull
  public final Toolbar toolbarTitle;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCreations;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextBlack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBlack;

  @NonNull
  public final TextView tvViews;

  /**
   * vComments, vCreations, vDivider1, vDivider2, vViews, viewStatusBar and viewTop are typed as
   * plain View, so any widget class under these IDs binds; only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vComments;

  @NonNull
  public final View vCreations;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vViews;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTop;

  /**
   * This is the androidx.viewpager ViewPager, and the element with ID vp must be of that class.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Parameter order must match the single call in bind; several neighbours share a type, so
   * swapping, for example, tvTitle and tvTitleBlack would compile and silently bind the wrong
   * views.
   */
  private ActivityCommunityContributionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clBalance,
      @NonNull ConstraintLayout clReturn, @NonNull ImageView imgReturnBlack,
      @NonNull ImageView imgReturnWhite, @NonNull ImageView ivCover,
      @NonNull ImageView ivUserBackground, @NonNull LinearLayout llComments,
      @NonNull LinearLayout llCreations, @NonNull LinearLayout llViews,
      @NonNull Toolbar toolbarTitle, @NonNull TextView tvComments, @NonNull TextView tvCreations,
      @NonNull TextView tvText, @NonNull TextView tvTextBlack, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBlack, @NonNull TextView tvViews, @NonNull View vComments,
      @NonNull View vCreations, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vViews, @NonNull View viewStatusBar, @NonNull View viewTop,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clBalance = clBalance;
    this.clReturn = clReturn;
    this.imgReturnBlack = imgReturnBlack;
    this.imgReturnWhite = imgReturnWhite;
    this.ivCover = ivCover;
    this.ivUserBackground = ivUserBackground;
    this.llComments = llComments;
    this.llCreations = llCreations;
    this.llViews = llViews;
    this.toolbarTitle = toolbarTitle;
    this.tvComments = tvComments;
    this.tvCreations = tvCreations;
    this.tvText = tvText;
    this.tvTextBlack = tvTextBlack;
    this.tvTitle = tvTitle;
    this.tvTitleBlack = tvTitleBlack;
    this.tvViews = tvViews;
    this.vComments = vComments;
    this.vCreations = vCreations;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vViews = vViews;
    this.viewStatusBar = viewStatusBar;
    this.viewTop = viewTop;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached, and its layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because inflating with true would return the parent instead
    // of the inflated view that bind must receive; attachment happens by hand below instead.
    View root = inflater.inflate(R.layout.activity_community_contribution, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same path used for a view inflated elsewhere, so both entry points apply identical
    // validation.
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityContributionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // The first missing ID in this order decides the error message; later lookups are skipped
    // entirely once one fails.
    missingId: {
      // The AppBarLayout comes from the Material components library, and the element under this ID
      // must be of that type or the implicit generic cast fails.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_balance;
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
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

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_user_background;
      ImageView ivUserBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBackground == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.ll_creations;
      LinearLayout llCreations = ViewBindings.findChildViewById(rootView, id);
      if (llCreations == null) {
        break missingId;
      }

      id = R.id.ll_views;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // findChildViewById is generic, so a wrong widget class under this ID surfaces as a
      // ClassCastException here rather than as a null.
      Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_creations;
      TextView tvCreations = ViewBindings.findChildViewById(rootView, id);
      if (tvCreations == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_black;
      TextView tvTextBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBlack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_black;
      TextView tvTitleBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBlack == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.v_comments;
      View vComments = ViewBindings.findChildViewById(rootView, id);
      if (vComments == null) {
        break missingId;
      }

      id = R.id.v_creations;
      View vCreations = ViewBindings.findChildViewById(rootView, id);
      if (vCreations == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_views;
      View vViews = ViewBindings.findChildViewById(rootView, id);
      if (vViews == null) {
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

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The downcast happens only after all twenty-six children are found; if the root is not a
      // CoordinatorLayout, a ClassCastException is thrown instead of the missing-view error.
      return new ActivityCommunityContributionBinding((CoordinatorLayout) rootView, appBarLayout,
          clBalance, clReturn, imgReturnBlack, imgReturnWhite, ivCover, ivUserBackground,
          llComments, llCreations, llViews, toolbarTitle, tvComments, tvCreations, tvText,
          tvTextBlack, tvTitle, tvTitleBlack, tvViews, vComments, vCreations, vDivider1, vDivider2,
          vViews, viewStatusBar, viewTop, vp);
    }
    // Converts the ID left in id by the failing lookup into a full name such as
    // com.dranoren.dkwgames:id/vp, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
