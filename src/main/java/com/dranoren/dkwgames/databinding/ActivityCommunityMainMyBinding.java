/*
 * Looks up the 45 child views of the activity_community_main_my layout and keeps them as typed
 * final fields beside its CoordinatorLayout root. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind walks the ids in a fixed order, and the first one it cannot find stops the walk and
 * is reported by its resource name in a NullPointerException, so an instance exists only when
 * every view was found.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances hold no static state and are never changed after construction; each one belongs to the
 * single view tree it was bound from, so two bindings of the same layout refer to different views.
 */
public final class ActivityCommunityMainMyBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and handed out only through getRoot; bind casts it to
   * CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field below, assigned once in the constructor and never null, because bind
   * refuses to construct the object while any lookup returned null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final CardView cvPortrait;

  @NonNull
  public final ImageView imgReturnBlack;

  @NonNull
  public final ImageView imgReturnWhite;

  @NonNull
  public final ImageView ivCLevel;

  @NonNull
  public final ImageView ivCommunityBadge;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivPortraitFrame;

  @NonNull
  public final ImageView ivUserBackground;

  @NonNull
  public final ImageView ivUserBgCover;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlUserBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarTitle;

  @NonNull
  public final TextView tvCommunityBadge;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowDesc;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLikesDesc;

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

  /**
   * Declared only as View, so the lookup accepts any widget under this id, but callers get nothing
   * beyond View's own methods without casting.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vFans;

  @NonNull
  public final View vFollow;

  @NonNull
  public final View vLikes;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so bind is the only way to get an instance; parameters arrive in the same order as
   * the fields and are stored without checks, relying on bind's earlier null tests.
   */
  private ActivityCommunityMainMyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clBalance,
      @NonNull ConstraintLayout clReturn, @NonNull CardView cvPortrait,
      @NonNull ImageView imgReturnBlack, @NonNull ImageView imgReturnWhite,
      @NonNull ImageView ivCLevel, @NonNull ImageView ivCommunityBadge,
      @NonNull ImageView ivCover, @NonNull ImageView ivFans, @NonNull ImageView ivFollow,
      @NonNull ImageView ivLikes, @NonNull ImageView ivPortrait, @NonNull ImageView ivPortraitFrame,
      @NonNull ImageView ivUserBackground, @NonNull ImageView ivUserBgCover,
      @NonNull LinearLayout llBadge, @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llLikes, @NonNull LinearLayout llUserInfo,
      @NonNull RelativeLayout rlUserBg, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbarTitle,
      @NonNull TextView tvCommunityBadge, @NonNull TextView tvFans, @NonNull TextView tvFansDesc,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowDesc, @NonNull TextView tvLikes,
      @NonNull TextView tvLikesDesc, @NonNull TextView tvStatus, @NonNull TextView tvText,
      @NonNull TextView tvTextBlack, @NonNull TextView tvTitle, @NonNull TextView tvTitleBlack,
      @NonNull TextView tvUserName, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vFans, @NonNull View vFollow, @NonNull View vLikes,
      @NonNull View viewStatusBar, @NonNull View viewTop, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clBalance = clBalance;
    this.clReturn = clReturn;
    this.cvPortrait = cvPortrait;
    this.imgReturnBlack = imgReturnBlack;
    this.imgReturnWhite = imgReturnWhite;
    this.ivCLevel = ivCLevel;
    this.ivCommunityBadge = ivCommunityBadge;
    this.ivCover = ivCover;
    this.ivFans = ivFans;
    this.ivFollow = ivFollow;
    this.ivLikes = ivLikes;
    this.ivPortrait = ivPortrait;
    this.ivPortraitFrame = ivPortraitFrame;
    this.ivUserBackground = ivUserBackground;
    this.ivUserBgCover = ivUserBgCover;
    this.llBadge = llBadge;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llLikes = llLikes;
    this.llUserInfo = llUserInfo;
    this.rlUserBg = rlUserBg;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvCommunityBadge = tvCommunityBadge;
    this.tvFans = tvFans;
    this.tvFansDesc = tvFansDesc;
    this.tvFollow = tvFollow;
    this.tvFollowDesc = tvFollowDesc;
    this.tvLikes = tvLikes;
    this.tvLikesDesc = tvLikesDesc;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.tvTextBlack = tvTextBlack;
    this.tvTitle = tvTitle;
    this.tvTitleBlack = tvTitleBlack;
    this.tvUserName = tvUserName;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vFans = vFans;
    this.vFollow = vFollow;
    this.vLikes = vLikes;
    this.viewStatusBar = viewStatusBar;
    this.viewTop = viewTop;
    this.vp = vp;
  }

  /**
   * Returns the same root on every call, typed as CoordinatorLayout, which narrows the View return
   * type declared by ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a detached tree: the same as the three-argument inflate with no parent and no
   * attaching, so the root's layout_ attributes get no parent to produce layout params from.
   */
  @NonNull
  public static ActivityCommunityMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; with a non-null parent the root's layout_ attributes become
   * layout params for that parent, whether or not it is attached.
   */
  @NonNull
  public static ActivityCommunityMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so the inflater returns the layout's own root
    // rather than the parent, which is the view bind has to receive.
    View root = inflater.inflate(R.layout.activity_community_main_my, parent, false);
    // addView is called on parent without a check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view, freshly inflated or not, as long as every id below can be found under it;
   * example: if cl_return is absent, the lookups for app_bar_layout and cl_balance succeed, id is
   * left at R.id.cl_return, and the exception names cl_return.
   */
  @NonNull
  public static ActivityCommunityMainMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block used as a forward jump: each failed check breaks out of it, skipping the
    // return and landing on the throw with id still holding the failing lookup's id.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.app_bar_layout;
      // The result type is inferred from the declared variable, so if the view under this id has
      // another class the assignment fails with a ClassCastException instead of yielding null.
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

      id = R.id.iv_community_badge;
      ImageView ivCommunityBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityBadge == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_likes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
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

      id = R.id.iv_user_bg_cover;
      ImageView ivUserBgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBgCover == null) {
        break missingId;
      }

      id = R.id.ll_badge;
      LinearLayout llBadge = ViewBindings.findChildViewById(rootView, id);
      if (llBadge == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_likes;
      LinearLayout llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_user_bg;
      RelativeLayout rlUserBg = ViewBindings.findChildViewById(rootView, id);
      if (rlUserBg == null) {
        break missingId;
      }

      // Unlike the other ids this one is written in camel case, so R.id.tabLayout and the field
      // share the same spelling.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The variable is the appcompat Toolbar, so a platform android.widget.Toolbar under this id
      // would fail the cast on assignment.
      id = R.id.toolbar_title;
      Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_community_badge;
      TextView tvCommunityBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityBadge == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_desc;
      TextView tvFansDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFansDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_desc;
      TextView tvFollowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDesc == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_likes_desc;
      TextView tvLikesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesDesc == null) {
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

      id = R.id.v_fans;
      View vFans = ViewBindings.findChildViewById(rootView, id);
      if (vFans == null) {
        break missingId;
      }

      id = R.id.v_follow;
      View vFollow = ViewBindings.findChildViewById(rootView, id);
      if (vFollow == null) {
        break missingId;
      }

      id = R.id.v_likes;
      View vLikes = ViewBindings.findChildViewById(rootView, id);
      if (vLikes == null) {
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

      // Last lookup; reaching the return below means all 45 views were found.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView is cast rather than checked, so a root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityCommunityMainMyBinding((CoordinatorLayout) rootView, appBarLayout,
          clBalance, clReturn, cvPortrait, imgReturnBlack, imgReturnWhite, ivCLevel,
          ivCommunityBadge, ivCover, ivFans, ivFollow, ivLikes, ivPortrait, ivPortraitFrame,
          ivUserBackground, ivUserBgCover, llBadge, llFans, llFollow, llLikes, llUserInfo, rlUserBg,
          tabLayout, toolbarTitle, tvCommunityBadge, tvFans, tvFansDesc, tvFollow, tvFollowDesc,
          tvLikes, tvLikesDesc, tvStatus, tvText, tvTextBlack, tvTitle, tvTitleBlack, tvUserName,
          vDivider1, vDivider2, vFans, vFollow, vLikes, viewStatusBar, viewTop, vp);
    }
    // Turns the numeric id back into its resource name, in the form "com.dranoren.dkwgames:id/tv_fans",
    // so the message points at the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved name, and it is raised as a
    // NullPointerException even though nothing was dereferenced, so callers handling a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
