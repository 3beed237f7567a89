/*
 * Binds the views of the activity_transaction_goods layout to typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and stops at the first one that is absent,
 * throwing a NullPointerException that names it. When every child is found, bind hands them all to
 * the private constructor. The include_header child is wrapped in a LayoutGameSellTitleBinding
 * rather than kept as a plain View, and the root is exposed through getRoot as a LinearLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTransactionGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to LinearLayout, so binding a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clReturnTitle;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final ImageView imgReturnBlack;

  /**
   * Nested binding for the included header, built in bind from the view with id include_header;
   * the header's own children are reached through this object, not through fields here.
   */
  @NonNull
  public final LayoutGameSellTitleBinding includeHeader;

  @NonNull
  public final Toolbar toolbarTitle;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewReturn;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vpGameScreenshot;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * each field is final and set once here.
   */
  private ActivityTransactionGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnDownloadGame,
      @NonNull Button btnPurchase, @NonNull ConstraintLayout clReturn,
      @NonNull ConstraintLayout clReturnTitle, @NonNull ImageView imgNext, @NonNull ImageView imgPre,
      @NonNull ImageView imgReturnBlack, @NonNull LayoutGameSellTitleBinding includeHeader,
      @NonNull Toolbar toolbarTitle, @NonNull TextView tvPicNum, @NonNull TextView tvTitle,
      @NonNull View viewAll, @NonNull View viewReturn, @NonNull View viewStatusBar,
      @NonNull ViewPager vpGameScreenshot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDownloadGame = btnDownloadGame;
    this.btnPurchase = btnPurchase;
    this.clReturn = clReturn;
    this.clReturnTitle = clReturnTitle;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.imgReturnBlack = imgReturnBlack;
    this.includeHeader = includeHeader;
    this.toolbarTitle = toolbarTitle;
    this.tvPicNum = tvPicNum;
    this.tvTitle = tvTitle;
    this.viewAll = viewAll;
    this.viewReturn = viewReturn;
    this.viewStatusBar = viewStatusBar;
    this.vpGameScreenshot = vpGameScreenshot;
  }

  /**
   * Returns the same root instance on every call; the fields below are all descendants of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityTransactionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because passing true would make the inflater return
   * the parent instead of the layout root; the parent still supplies layout params. Attaching then
   * happens by hand. With attachToParent true the parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityTransactionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when one returns null and break leaves the block, id
    // still holds the missing view's id. Lookups run in field order and only the first missing
    // view is reported: if btn_purchase and tv_title are both absent, the message names
    // btn_purchase.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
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

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pre;
      ImageView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.img_return_black;
      ImageView imgReturnBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnBlack == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Wraps the header's root view in its own binding right after its null check; the raw View
      // is not stored.
      LayoutGameSellTitleBinding binding_includeHeader = LayoutGameSellTitleBinding.bind(includeHeader);

      id = R.id.toolbar_title;
      Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_return;
      View viewReturn = ViewBindings.findChildViewById(rootView, id);
      if (viewReturn == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_game_screenshot;
      ViewPager vpGameScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (vpGameScreenshot == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityTransactionGoodsBinding((LinearLayout) rootView, appBarLayout,
          btnDownloadGame, btnPurchase, clReturn, clReturnTitle, imgNext, imgPre, imgReturnBlack,
          binding_includeHeader, toolbarTitle, tvPicNum, tvTitle, viewAll, viewReturn, viewStatusBar,
          vpGameScreenshot);
    }
    // getResourceName turns the numeric id into its full name, so the message reads like
    // com.dranoren.dkwgames:id/btn_purchase instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
