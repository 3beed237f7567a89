/*
 * Turns the fragment_main_my layout into one object of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind, so bind is the single path to an
 * instance. bind looks up 47 child views by id, in a fixed order, and stops at the first one it
 * cannot find. It then hands them, together with the root cast to SwipeRefreshLayout, to the
 * private constructor. The constructor stores each reference in a final field and nothing changes
 * afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Holds 48 public view references plus the private root, all final and set once in the
 * constructor. Because bind creates an instance only when every lookup succeeded, no field of a
 * returned binding is null.
 */
public final class FragmentMainMyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind also stores in srl, because both come
   * from casting the view passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clMyGame;

  @NonNull
  public final CardView cvPortrait;

  @NonNull
  public final ImageView ivBirthdayWelfare;

  @NonNull
  public final ImageView ivCLevel;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCommunityBadge;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivKabi;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivPortraitFrame;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserBackground;

  @NonNull
  public final ImageView ivUserBgCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llKabi;

  @NonNull
  public final LinearLayout llMyCommunity;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlUserBg;

  @NonNull
  public final RecyclerView rvCommunity;

  /**
   * Unlike the other public fields, this is not found by id: bind fills it with the root view
   * itself, so srl == getRoot() for every instance.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinDesc;

  @NonNull
  public final TextView tvCommunityMore;

  @NonNull
  public final TextView tvCommunityTitle;

  @NonNull
  public final TextView tvForgetPasswordTips;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvKabi;

  @NonNull
  public final TextView tvKabiDesc;

  @NonNull
  public final TextView tvKabiNew;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipNew;

  @NonNull
  public final View vCoin;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vKabi;

  @NonNull
  public final View vVip;

  @NonNull
  public final View viewNews;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only caller. The arguments are matched by position, in field
   * declaration order, and many neighbours share a type, so swapping two of the same type would
   * still compile. Keep this list, the assignments and the call in bind in the same order.
   */
  private FragmentMainMyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clBalance, @NonNull ConstraintLayout clMyGame,
      @NonNull CardView cvPortrait, @NonNull ImageView ivBirthdayWelfare,
      @NonNull ImageView ivCLevel, @NonNull ImageView ivCoin, @NonNull ImageView ivCommunityBadge,
      @NonNull ImageView ivCover, @NonNull ImageView ivEdit, @NonNull ImageView ivKabi,
      @NonNull ImageView ivNews, @NonNull ImageView ivPortrait, @NonNull ImageView ivPortraitFrame,
      @NonNull ImageView ivSetting, @NonNull ImageView ivUserBackground,
      @NonNull ImageView ivUserBgCover, @NonNull ImageView ivVip, @NonNull LinearLayout llCoin,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llKabi,
      @NonNull LinearLayout llMyCommunity, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlUserBg,
      @NonNull RecyclerView rvCommunity, @NonNull SwipeRefreshLayout srl, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinDesc, @NonNull TextView tvCommunityMore,
      @NonNull TextView tvCommunityTitle, @NonNull TextView tvForgetPasswordTips,
      @NonNull TextView tvFunctionTitle, @NonNull TextView tvKabi, @NonNull TextView tvKabiDesc,
      @NonNull TextView tvKabiNew, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvVip, @NonNull TextView tvVipDesc,
      @NonNull TextView tvVipNew, @NonNull View vCoin, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vKabi, @NonNull View vVip,
      @NonNull View viewNews, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clBalance = clBalance;
    this.clMyGame = clMyGame;
    this.cvPortrait = cvPortrait;
    this.ivBirthdayWelfare = ivBirthdayWelfare;
    this.ivCLevel = ivCLevel;
    this.ivCoin = ivCoin;
    this.ivCommunityBadge = ivCommunityBadge;
    this.ivCover = ivCover;
    this.ivEdit = ivEdit;
    this.ivKabi = ivKabi;
    this.ivNews = ivNews;
    this.ivPortrait = ivPortrait;
    this.ivPortraitFrame = ivPortraitFrame;
    this.ivSetting = ivSetting;
    this.ivUserBackground = ivUserBackground;
    this.ivUserBgCover = ivUserBgCover;
    this.ivVip = ivVip;
    this.llCoin = llCoin;
    this.llFans = llFans;
    this.llKabi = llKabi;
    this.llMyCommunity = llMyCommunity;
    this.llStatus = llStatus;
    this.llUserInfo = llUserInfo;
    this.rlUserBg = rlUserBg;
    this.rvCommunity = rvCommunity;
    this.srl = srl;
    this.tvCoin = tvCoin;
    this.tvCoinDesc = tvCoinDesc;
    this.tvCommunityMore = tvCommunityMore;
    this.tvCommunityTitle = tvCommunityTitle;
    this.tvForgetPasswordTips = tvForgetPasswordTips;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvKabi = tvKabi;
    this.tvKabiDesc = tvKabiDesc;
    this.tvKabiNew = tvKabiNew;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.tvVipDesc = tvVipDesc;
    this.tvVipNew = tvVipNew;
    this.vCoin = vCoin;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vKabi = vKabi;
    this.vVip = vVip;
    this.viewNews = viewNews;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Fulfils the ViewBinding contract with the narrower SwipeRefreshLayout return type, so callers
   * need no cast to reach the root.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. The inflater therefore has no ViewGroup from which to
   * generate layout params for the root, and the root stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. With false, parent is only consulted by the inflater, and null is allowed.
   */
  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent. bind
    // and getRoot expect that root, and parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_main_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all id lookups and may throw NullPointerException if the inflated tree lacks
    // one of the required children.
    return bind(root);
  }

  /**
   * Checks the ids in the order written and reports only the first missing one. For example, if
   * iv_news is absent while the ten ids before it resolve, id holds R.id.iv_news when the break
   * runs. The message then ends with that id's full resource name, such as the package followed by
   * ":id/iv_news".
   */
  @NonNull
  public static FragmentMainMyBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // The labelled block gives every failed check one shared exit past the return. Each break
    // follows an assignment to id, and the block itself ends in a return, so Java sees id as
    // definitely assigned at the throw below.
    missingId: {
      id = R.id.cl_balance;
      // findChildViewById infers its return type from the local variable, so a view with this id
      // but a different class fails with ClassCastException here rather than returning null.
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.cl_my_game;
      ConstraintLayout clMyGame = ViewBindings.findChildViewById(rootView, id);
      if (clMyGame == null) {
        break missingId;
      }

      id = R.id.cv_portrait;
      CardView cvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (cvPortrait == null) {
        break missingId;
      }

      id = R.id.iv_birthday_welfare;
      ImageView ivBirthdayWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayWelfare == null) {
        break missingId;
      }

      id = R.id.iv_c_level;
      ImageView ivCLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCLevel == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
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

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_kabi;
      ImageView ivKabi = ViewBindings.findChildViewById(rootView, id);
      if (ivKabi == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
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

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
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

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_kabi;
      LinearLayout llKabi = ViewBindings.findChildViewById(rootView, id);
      if (llKabi == null) {
        break missingId;
      }

      id = R.id.ll_my_community;
      LinearLayout llMyCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llMyCommunity == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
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

      id = R.id.rv_community;
      RecyclerView rvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity == null) {
        break missingId;
      }

      // The root must be a SwipeRefreshLayout, or this cast throws ClassCastException. Since the
      // cast sits after the first 25 lookups, a missing earlier child is reported as a
      // NullPointerException before the root's type is ever checked.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_desc;
      TextView tvCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_community_more;
      TextView tvCommunityMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityMore == null) {
        break missingId;
      }

      id = R.id.tv_community_title;
      TextView tvCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_tips;
      TextView tvForgetPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordTips == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_kabi;
      TextView tvKabi = ViewBindings.findChildViewById(rootView, id);
      if (tvKabi == null) {
        break missingId;
      }

      id = R.id.tv_kabi_desc;
      TextView tvKabiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKabiDesc == null) {
        break missingId;
      }

      id = R.id.tv_kabi_new;
      TextView tvKabiNew = ViewBindings.findChildViewById(rootView, id);
      if (tvKabiNew == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_new;
      TextView tvVipNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNew == null) {
        break missingId;
      }

      id = R.id.v_coin;
      View vCoin = ViewBindings.findChildViewById(rootView, id);
      if (vCoin == null) {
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

      id = R.id.v_kabi;
      View vKabi = ViewBindings.findChildViewById(rootView, id);
      if (vKabi == null) {
        break missingId;
      }

      id = R.id.v_vip;
      View vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }

      id = R.id.view_news;
      View viewNews = ViewBindings.findChildViewById(rootView, id);
      if (viewNews == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned non-null. The root is cast again here for the
      // private rootView parameter, and srl passes the same object a second time.
      return new FragmentMainMyBinding((SwipeRefreshLayout) rootView, clBalance, clMyGame, cvPortrait,
          ivBirthdayWelfare, ivCLevel, ivCoin, ivCommunityBadge, ivCover, ivEdit, ivKabi, ivNews,
          ivPortrait, ivPortraitFrame, ivSetting, ivUserBackground, ivUserBgCover, ivVip, llCoin,
          llFans, llKabi, llMyCommunity, llStatus, llUserInfo, rlUserBg, rvCommunity, srl, tvCoin,
          tvCoinDesc, tvCommunityMore, tvCommunityTitle, tvForgetPasswordTips, tvFunctionTitle,
          tvKabi, tvKabiDesc, tvKabiNew, tvStatus, tvTitle, tvUserName, tvVip, tvVipDesc, tvVipNew,
          vCoin, vDivider1, vDivider2, vKabi, vVip, viewNews, viewStatusBar);
    }
    // Only reached through a break, so id names the first lookup that returned null.
    // getResourceName turns that integer into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child is reported as a NullPointerException carrying the resolved
    // resource name, never as a null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
