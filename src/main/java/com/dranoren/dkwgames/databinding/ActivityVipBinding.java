/*
 * Holds direct references to the views of the activity_vip layout, so callers use fields instead
 * of repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the two included sub-layouts in their
 * own binding classes and passes everything to the private constructor. bind is the only caller of
 * the constructor and stops at the first absent view, so every public field of a returned instance
 * refers to a real view. The binding keeps no other state.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Immutable after construction: every field is final and is assigned once in the constructor from
 * the views that bind found.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the CoordinatorLayout it was cast to in
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnGotoInvitation;

  @NonNull
  public final ConstraintLayout clImgVipLevel;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPrivilegeCount;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clReturnTitle;

  @NonNull
  public final FrameLayout flReturn;

  @NonNull
  public final ImageView imgHeadPortrait;

  @NonNull
  public final ImageView imgReturnBlack;

  @NonNull
  public final ImageView imgReturnWhite;

  @NonNull
  public final ImageView imgVipLevel;

  /**
   * Not a View: the included layout is wrapped in its own binding, so its children are reached
   * through this object rather than by a lookup in this class.
   */
  @NonNull
  public final LayoutUserVip01Binding includeVip01;

  /**
   * Same arrangement as includeVip01, for the second included layout.
   */
  @NonNull
  public final LayoutUserVip02Binding includeVip02;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVipIconSmall;

  @NonNull
  public final ImageView ivVipPrivilege;

  @NonNull
  public final Toolbar toolbarGameTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCheckPrivilege;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPrivilegeCount;

  @NonNull
  public final TextView tvTitleBlack;

  @NonNull
  public final TextView tvTitleWhite;

  @NonNull
  public final TextView tvVipLevelSmall;

  @NonNull
  public final View vPortraitBg;

  @NonNull
  public final View vPrivilegeNew;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewStatusBarPin;

  @NonNull
  public final View viewToolbarPin;

  /**
   * Private so that instances come only from bind, which has already rejected every null. The
   * parameter order must match the argument list in bind's return statement. Many neighbouring
   * parameters share a type, so swapping two of them would still compile but would bind the wrong
   * view.
   */
  private ActivityVipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnGotoInvitation,
      @NonNull ConstraintLayout clImgVipLevel, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clPrivilegeCount, @NonNull ConstraintLayout clReturn,
      @NonNull ConstraintLayout clReturnTitle, @NonNull FrameLayout flReturn,
      @NonNull ImageView imgHeadPortrait, @NonNull ImageView imgReturnBlack,
      @NonNull ImageView imgReturnWhite, @NonNull ImageView imgVipLevel,
      @NonNull LayoutUserVip01Binding includeVip01, @NonNull LayoutUserVip02Binding includeVip02,
      @NonNull ImageView ivTop, @NonNull ImageView ivVipIconSmall,
      @NonNull ImageView ivVipPrivilege, @NonNull Toolbar toolbarGameTitle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCheckPrivilege, @NonNull TextView tvNick,
      @NonNull TextView tvPrivilegeCount, @NonNull TextView tvTitleBlack,
      @NonNull TextView tvTitleWhite, @NonNull TextView tvVipLevelSmall,
      @NonNull View vPortraitBg, @NonNull View vPrivilegeNew, @NonNull View viewAll,
      @NonNull View viewStatusBar, @NonNull View viewStatusBarPin, @NonNull View viewToolbarPin) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnGotoInvitation = btnGotoInvitation;
    this.clImgVipLevel = clImgVipLevel;
    this.clName = clName;
    this.clPrivilegeCount = clPrivilegeCount;
    this.clReturn = clReturn;
    this.clReturnTitle = clReturnTitle;
    this.flReturn = flReturn;
    this.imgHeadPortrait = imgHeadPortrait;
    this.imgReturnBlack = imgReturnBlack;
    this.imgReturnWhite = imgReturnWhite;
    this.imgVipLevel = imgVipLevel;
    this.includeVip01 = includeVip01;
    this.includeVip02 = includeVip02;
    this.ivTop = ivTop;
    this.ivVipIconSmall = ivVipIconSmall;
    this.ivVipPrivilege = ivVipPrivilege;
    this.toolbarGameTitle = toolbarGameTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCheckPrivilege = tvCheckPrivilege;
    this.tvNick = tvNick;
    this.tvPrivilegeCount = tvPrivilegeCount;
    this.tvTitleBlack = tvTitleBlack;
    this.tvTitleWhite = tvTitleWhite;
    this.tvVipLevelSmall = tvVipLevelSmall;
    this.vPortraitBg = vPortraitBg;
    this.vPrivilegeNew = vPrivilegeNew;
    this.viewAll = viewAll;
    this.viewStatusBar = viewStatusBar;
    this.viewStatusBarPin = viewStatusBarPin;
    this.viewToolbarPin = viewToolbarPin;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, and
   * nothing is attached; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Passing the parent still lets the
    // inflater build layout parameters suited to it. The explicit addView below does the
    // attaching, so inflate returns the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree with these ids, not only one made by inflate. If every child
   * is found but the root is not a CoordinatorLayout, the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one absent view is
      // reported. For example, if both tv_1 and tv_nick were missing, the error would name tv_1,
      // because it is checked first.
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches below the root and returns null instead of
      // throwing when nothing matches. The result type is inferred from the variable, so a view
      // with this id but an incompatible class fails here with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_goto_invitation;
      Button btnGotoInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoInvitation == null) {
        break missingId;
      }

      id = R.id.cl_img_vip_level;
      ConstraintLayout clImgVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (clImgVipLevel == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_privilege_count;
      ConstraintLayout clPrivilegeCount = ViewBindings.findChildViewById(rootView, id);
      if (clPrivilegeCount == null) {
        break missingId;
      }

      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.cl_return_title;
      ConstraintLayout clReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (clReturnTitle == null) {
        break missingId;
      }

      id = R.id.fl_return;
      FrameLayout flReturn = ViewBindings.findChildViewById(rootView, id);
      if (flReturn == null) {
        break missingId;
      }

      id = R.id.img_head_portrait;
      ImageView imgHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadPortrait == null) {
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

      id = R.id.img_vip_level;
      ImageView imgVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLevel == null) {
        break missingId;
      }

      id = R.id.include_vip_01;
      // Looked up as a plain View because only the included layout's root is needed; its typed
      // children come from binding it on the next step.
      View includeVip01 = ViewBindings.findChildViewById(rootView, id);
      if (includeVip01 == null) {
        break missingId;
      }
      // Binding the include only after the null check means a missing include is reported under
      // include_vip_01 instead of failing inside the nested binding.
      LayoutUserVip01Binding binding_includeVip01 = LayoutUserVip01Binding.bind(includeVip01);

      id = R.id.include_vip_02;
      View includeVip02 = ViewBindings.findChildViewById(rootView, id);
      if (includeVip02 == null) {
        break missingId;
      }
      // Same pattern as the first include. The nested binding is created before the remaining
      // lookups, so this work is already done even if a later view turns out to be missing.
      LayoutUserVip02Binding binding_includeVip02 = LayoutUserVip02Binding.bind(includeVip02);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon_small;
      ImageView ivVipIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIconSmall == null) {
        break missingId;
      }

      id = R.id.iv_vip_privilege;
      ImageView ivVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPrivilege == null) {
        break missingId;
      }

      // Declared as the appcompat Toolbar, so the view with this id must be that class or a
      // subclass for the lookup to succeed.
      id = R.id.toolbar_game_title;
      Toolbar toolbarGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_check_privilege;
      TextView tvCheckPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_privilege_count;
      TextView tvPrivilegeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeCount == null) {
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

      id = R.id.tv_vip_level_small;
      TextView tvVipLevelSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevelSmall == null) {
        break missingId;
      }

      // The last six lookups use plain View, so any view class is accepted for these ids and only
      // their presence is checked.
      id = R.id.v_portrait_bg;
      View vPortraitBg = ViewBindings.findChildViewById(rootView, id);
      if (vPortraitBg == null) {
        break missingId;
      }

      id = R.id.v_privilege_new;
      View vPrivilegeNew = ViewBindings.findChildViewById(rootView, id);
      if (vPrivilegeNew == null) {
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

      id = R.id.view_status_bar_pin;
      View viewStatusBarPin = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarPin == null) {
        break missingId;
      }

      id = R.id.view_toolbar_pin;
      View viewToolbarPin = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarPin == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; here the root is cast to CoordinatorLayout and
      // the nested bindings are passed in place of the include views.
      return new ActivityVipBinding((CoordinatorLayout) rootView, appBarLayout, btnGotoInvitation,
          clImgVipLevel, clName, clPrivilegeCount, clReturn, clReturnTitle, flReturn,
          imgHeadPortrait, imgReturnBlack, imgReturnWhite, imgVipLevel, binding_includeVip01,
          binding_includeVip02, ivTop, ivVipIconSmall, ivVipPrivilege, toolbarGameTitle, tv1, tv2,
          tvCheckPrivilege, tvNick, tvPrivilegeCount, tvTitleBlack, tvTitleWhite, tvVipLevelSmall,
          vPortraitBg, vPrivilegeNew, viewAll, viewStatusBar, viewStatusBarPin, viewToolbarPin);
    }
    // The name has the form "package:type/entry". For example, a missing tv_nick gives "Missing
    // required view with ID: com.dranoren.dkwgames:id/tv_nick".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout lacking a required id fails at bind
    // time instead of yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
