/*
 * Binds the views of the activity_community_creator_center layout into one object of final, typed
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind; both paths end in bind. bind looks up fifty child views by
 * resource ID in a fixed order. It builds the object only when all of them are found; otherwise it
 * throws, naming the first ID that is missing. The root must also be a CoordinatorLayout, because
 * bind casts it before construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * The constructor is private, so instances come only from bind. Every public field therefore
 * refers to a view that was found under the root at bind time, and none is reassigned afterwards
 * because all are final.
 */
public final class ActivityCommunityCreatorCenterBinding implements ViewBinding {
  /**
   * This is the inflated layout root, kept private and returned by getRoot; its declared type
   * fixes the cast that bind performs.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is marked non-null because bind returns no object unless that view's
   * lookup succeeded, so callers can use these fields without null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final CardView cvBecomeCreator;

  @NonNull
  public final CardView cvPortrait;

  @NonNull
  public final ImageView imgReturnBlack;

  @NonNull
  public final ImageView imgReturnWhite;

  @NonNull
  public final ImageView ivCLevel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEarningsNew;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivPortraitFrame;

  @NonNull
  public final ImageView ivUserBackground;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llCreations;

  @NonNull
  public final LinearLayout llTabActivity;

  @NonNull
  public final LinearLayout llTabContribution;

  @NonNull
  public final LinearLayout llTabEarnings;

  @NonNull
  public final LinearLayout llTabPick;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarTitle;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvBecomeCreator;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCreations;

  @NonNull
  public final TextView tvMoreActivity01;

  @NonNull
  public final TextView tvMoreActivity02;

  @NonNull
  public final TextView tvMorePick01;

  @NonNull
  public final TextView tvMorePick02;

  @NonNull
  public final TextView tvPickTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextBlack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBlack;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViews;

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
   * The constructor only stores its arguments. The parameter order must match the argument list
   * built at the end of bind. Many neighbouring parameters share a type (sixteen TextView
   * parameters in a row, for example), so a swapped pair would still compile and quietly point a
   * field at the wrong view.
   */
  private ActivityCommunityCreatorCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull ConstraintLayout clBalance, @NonNull ConstraintLayout clReturn,
      @NonNull CardView cvBecomeCreator, @NonNull CardView cvPortrait,
      @NonNull ImageView imgReturnBlack, @NonNull ImageView imgReturnWhite,
      @NonNull ImageView ivCLevel, @NonNull ImageView ivCover, @NonNull ImageView ivEarningsNew,
      @NonNull ImageView ivPortrait, @NonNull ImageView ivPortraitFrame,
      @NonNull ImageView ivUserBackground, @NonNull LinearLayout llComments,
      @NonNull LinearLayout llCreations, @NonNull LinearLayout llTabActivity,
      @NonNull LinearLayout llTabContribution, @NonNull LinearLayout llTabEarnings,
      @NonNull LinearLayout llTabPick, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout llViews, @NonNull RecyclerView rvActivity,
      @NonNull RecyclerView rvPick, @NonNull SwipeRefreshLayout srl, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbarTitle, @NonNull TextView tvActivityTitle,
      @NonNull TextView tvBecomeCreator, @NonNull TextView tvComments,
      @NonNull TextView tvCreations, @NonNull TextView tvMoreActivity01,
      @NonNull TextView tvMoreActivity02, @NonNull TextView tvMorePick01,
      @NonNull TextView tvMorePick02, @NonNull TextView tvPickTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvText, @NonNull TextView tvTextBlack, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBlack, @NonNull TextView tvUserName, @NonNull TextView tvViews,
      @NonNull View vComments, @NonNull View vCreations, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vViews, @NonNull View viewStatusBar,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.clBalance = clBalance;
    this.clReturn = clReturn;
    this.cvBecomeCreator = cvBecomeCreator;
    this.cvPortrait = cvPortrait;
    this.imgReturnBlack = imgReturnBlack;
    this.imgReturnWhite = imgReturnWhite;
    this.ivCLevel = ivCLevel;
    this.ivCover = ivCover;
    this.ivEarningsNew = ivEarningsNew;
    this.ivPortrait = ivPortrait;
    this.ivPortraitFrame = ivPortraitFrame;
    this.ivUserBackground = ivUserBackground;
    this.llComments = llComments;
    this.llCreations = llCreations;
    this.llTabActivity = llTabActivity;
    this.llTabContribution = llTabContribution;
    this.llTabEarnings = llTabEarnings;
    this.llTabPick = llTabPick;
    this.llUserInfo = llUserInfo;
    this.llViews = llViews;
    this.rvActivity = rvActivity;
    this.rvPick = rvPick;
    this.srl = srl;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvActivityTitle = tvActivityTitle;
    this.tvBecomeCreator = tvBecomeCreator;
    this.tvComments = tvComments;
    this.tvCreations = tvCreations;
    this.tvMoreActivity01 = tvMoreActivity01;
    this.tvMoreActivity02 = tvMoreActivity02;
    this.tvMorePick01 = tvMorePick01;
    this.tvMorePick02 = tvMorePick02;
    this.tvPickTitle = tvPickTitle;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.tvTextBlack = tvTextBlack;
    this.tvTitle = tvTitle;
    this.tvTitleBlack = tvTitleBlack;
    this.tvUserName = tvUserName;
    this.tvViews = tvViews;
    this.vComments = vComments;
    this.vCreations = vCreations;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vViews = vViews;
    this.viewStatusBar = viewStatusBar;
    this.viewTop = viewTop;
  }

  /**
   * Returns the root that bind received, typed as CoordinatorLayout; every view held by this
   * object lies below it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityCreatorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityCreatorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even when not attaching, so the root's layout
    // attributes become layout parameters of the parent's type. Attachment is always left to the
    // next step, so the returned view stays the layout root rather than becoming the parent.
    View root = inflater.inflate(R.layout.activity_community_creator_center, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required ID fails at inflation time
    // with the exception thrown by bind.
    return bind(root);
  }

  /**
   * bind can also be used on a view tree inflated elsewhere, provided its root is a
   * CoordinatorLayout and it holds every required ID; otherwise it throws.
   */
  @NonNull
  public static ActivityCommunityCreatorCenterBinding bind(@NonNull View rootView) {
    // The ID is set before each lookup, so after a break it still holds the ID that failed, and
    // the exception message can name it.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the remaining
    // lookups and the construction and falls through to the throw below, while full success
    // returns from inside the block.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when the ID is absent. The result takes the type of the local variable, so a view of a
      // different class under this ID fails with ClassCastException rather than with a null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in the same order as the field declarations. When several IDs are missing,
      // only the first one in this sequence is reported; for example, a missing banner ends the
      // chain before any later view is checked.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.cv_become_creator;
      CardView cvBecomeCreator = ViewBindings.findChildViewById(rootView, id);
      if (cvBecomeCreator == null) {
        break missingId;
      }

      id = R.id.cv_portrait;
      CardView cvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (cvPortrait == null) {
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

      id = R.id.iv_c_level;
      ImageView ivCLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCLevel == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_earnings_new;
      ImageView ivEarningsNew = ViewBindings.findChildViewById(rootView, id);
      if (ivEarningsNew == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_portrait_frame;
      ImageView ivPortraitFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitFrame == null) {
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

      id = R.id.ll_tab_activity;
      LinearLayout llTabActivity = ViewBindings.findChildViewById(rootView, id);
      if (llTabActivity == null) {
        break missingId;
      }

      id = R.id.ll_tab_contribution;
      LinearLayout llTabContribution = ViewBindings.findChildViewById(rootView, id);
      if (llTabContribution == null) {
        break missingId;
      }

      id = R.id.ll_tab_earnings;
      LinearLayout llTabEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llTabEarnings == null) {
        break missingId;
      }

      id = R.id.ll_tab_pick;
      LinearLayout llTabPick = ViewBindings.findChildViewById(rootView, id);
      if (llTabPick == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_views;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      // Each step repeats the same pattern: store the ID, look it up, and break out on null.
      // Adding a view means adding one such step, a field, a constructor parameter and an argument
      // in the final call, all in matching positions.
      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the snake-case IDs around it; renaming it in the
      // layout would leave this R.id reference unresolved and stop the build.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_become_creator;
      TextView tvBecomeCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeCreator == null) {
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

      id = R.id.tv_more_activity_01;
      TextView tvMoreActivity01 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreActivity01 == null) {
        break missingId;
      }

      id = R.id.tv_more_activity_02;
      TextView tvMoreActivity02 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreActivity02 == null) {
        break missingId;
      }

      id = R.id.tv_more_pick_01;
      TextView tvMorePick01 = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePick01 == null) {
        break missingId;
      }

      id = R.id.tv_more_pick_02;
      TextView tvMorePick02 = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePick02 == null) {
        break missingId;
      }

      id = R.id.tv_pick_title;
      TextView tvPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // The plain View lookups near the end accept a view of any class, since View is the widest
      // type; for these, only presence under rootView is checked.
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

      // This is the last lookup: reaching the return below means all fifty views were found.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every child has been found. A root of
      // another type that contains all the IDs therefore throws ClassCastException instead of the
      // missing-view exception.
      return new ActivityCommunityCreatorCenterBinding((CoordinatorLayout) rootView, appBarLayout,
          banner, clBalance, clReturn, cvBecomeCreator, cvPortrait, imgReturnBlack, imgReturnWhite,
          ivCLevel, ivCover, ivEarningsNew, ivPortrait, ivPortraitFrame, ivUserBackground,
          llComments, llCreations, llTabActivity, llTabContribution, llTabEarnings, llTabPick,
          llUserInfo, llViews, rvActivity, rvPick, srl, tabLayout, toolbarTitle, tvActivityTitle,
          tvBecomeCreator, tvComments, tvCreations, tvMoreActivity01, tvMoreActivity02,
          tvMorePick01, tvMorePick02, tvPickTitle, tvStatus, tvText, tvTextBlack, tvTitle,
          tvTitleBlack, tvUserName, tvViews, vComments, vCreations, vDivider1, vDivider2, vViews,
          viewStatusBar, viewTop);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing banner
    // reports "Missing required view with ID: com.dranoren.dkwgames:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partial binding. Only the first missing ID is reported, because the chain
    // stops at that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
