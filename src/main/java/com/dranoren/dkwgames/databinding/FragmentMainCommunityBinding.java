/*
 * Binds the fragment_main_community layout to typed final fields, covering seventeen required
 * children under a FrameLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each child in field order, casting each to the declared field type, and
 * throws a NullPointerException naming the first id it cannot find. Only when every lookup
 * succeeds does it call the private constructor. getRoot hands back the FrameLayout root for the
 * caller to display.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainCommunityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the received view to FrameLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSearchToolbar;

  @NonNull
  public final ImageView imgPostsEdit;

  @NonNull
  public final ImageView ivPortraitFrameToolbar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUserIconToolbar;

  @NonNull
  public final LinearLayout llSearchToolbar;

  @NonNull
  public final SwipeRefreshLayout srlCommunity;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the project's XCollapsingToolbarLayout, so the element with id toolbar must be of
   * that class; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final XCollapsingToolbarLayout toolbar;

  @NonNull
  public final Toolbar toolbarTitle;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Declared as a CardView, and the lookup for tv_user_icon is cast to that type, so code using
   * this field gets CardView methods.
   */
  @NonNull
  public final CardView tvUserIcon;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vToolbarBg;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so only bind creates instances, after confirming every argument is non-null; the
   * fields are final and never reassigned.
   */
  private FragmentMainCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clSearchToolbar,
      @NonNull ImageView imgPostsEdit, @NonNull ImageView ivPortraitFrameToolbar,
      @NonNull ImageView ivSearch, @NonNull ImageView ivUserIconToolbar,
      @NonNull LinearLayout llSearchToolbar, @NonNull SwipeRefreshLayout srlCommunity,
      @NonNull TabLayout tabLayout, @NonNull XCollapsingToolbarLayout toolbar,
      @NonNull Toolbar toolbarTitle, @NonNull TextView tvSearchHint, @NonNull CardView tvUserIcon,
      @NonNull View vEmpty, @NonNull View vToolbarBg, @NonNull View viewStatusBar,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clSearchToolbar = clSearchToolbar;
    this.imgPostsEdit = imgPostsEdit;
    this.ivPortraitFrameToolbar = ivPortraitFrameToolbar;
    this.ivSearch = ivSearch;
    this.ivUserIconToolbar = ivUserIconToolbar;
    this.llSearchToolbar = llSearchToolbar;
    this.srlCommunity = srlCommunity;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSearchHint = tvSearchHint;
    this.tvUserIcon = tvUserIcon;
    this.vEmpty = vEmpty;
    this.vToolbarBg = vToolbarBg;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the layout root is returned rather than the
    // parent; attaching is done separately. A null parent with attachToParent true makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is updated, so after a break it identifies the missing child. Order
    // decides which failure is reported: with both srl_community and vp absent, the message names
    // srl_community because it is checked first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_search_toolbar;
      ConstraintLayout clSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchToolbar == null) {
        break missingId;
      }

      id = R.id.img_posts_edit;
      ImageView imgPostsEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPostsEdit == null) {
        break missingId;
      }

      id = R.id.iv_portrait_frame_toolbar;
      ImageView ivPortraitFrameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitFrameToolbar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_user_icon_toolbar;
      ImageView ivUserIconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIconToolbar == null) {
        break missingId;
      }

      id = R.id.ll_search_toolbar;
      LinearLayout llSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchToolbar == null) {
        break missingId;
      }

      id = R.id.srl_community;
      SwipeRefreshLayout srlCommunity = ViewBindings.findChildViewById(rootView, id);
      if (srlCommunity == null) {
        break missingId;
      }

      // This id is spelled tabLayout in camel case, unlike the other ids; renaming it in the
      // layout without updating this line breaks the lookup.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XCollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_user_icon;
      CardView tvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIcon == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_toolbar_bg;
      View vToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarBg == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups returned non-null views.
      return new FragmentMainCommunityBinding((FrameLayout) rootView, appBarLayout, clSearchToolbar,
          imgPostsEdit, ivPortraitFrameToolbar, ivSearch, ivUserIconToolbar, llSearchToolbar,
          srlCommunity, tabLayout, toolbar, toolbarTitle, tvSearchHint, tvUserIcon, vEmpty,
          vToolbarBg, viewStatusBar, vp);
    }
    // getResourceName converts the numeric id into its full resource name, for example
    // com.dranoren.dkwgames:id/vp, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
