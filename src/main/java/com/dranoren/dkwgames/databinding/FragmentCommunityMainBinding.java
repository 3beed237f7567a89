/*
 * Binds the views of the fragment_community_main layout to typed fields so callers can reach them
 * without their own lookups. Callers either call an inflate method, which inflates the layout and
 * hands the root to bind, or call bind on a view already inflated from that layout. bind resolves
 * fifteen child views by id in a fixed order and passes them to the private constructor, with the
 * root cast to ConstraintLayout. If any child is absent, bind throws rather than returning a
 * partial object, and a built instance holds only final references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCommunityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearchOut;

  @NonNull
  public final ImageView ivPortraitFrame;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBgBg;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final XCollapsingToolbarLayout toolbar;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final CardView tvUserIcon;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each public
   * field is non-null for the life of the instance.
   */
  private FragmentCommunityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clReturn,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSearchOut,
      @NonNull ImageView ivPortraitFrame, @NonNull ImageView ivSearch, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivTopBgBg, @NonNull ImageView ivUserIcon, @NonNull LinearLayout llSearch,
      @NonNull XCollapsingToolbarLayout toolbar, @NonNull TextView tvSearchHint,
      @NonNull CardView tvUserIcon, @NonNull ViewPager2 viewPager, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clReturn = clReturn;
    this.clSearch = clSearch;
    this.clSearchOut = clSearchOut;
    this.ivPortraitFrame = ivPortraitFrame;
    this.ivSearch = ivSearch;
    this.ivTopBg = ivTopBg;
    this.ivTopBgBg = ivTopBgBg;
    this.ivUserIcon = ivUserIcon;
    this.llSearch = llSearch;
    this.toolbar = toolbar;
    this.tvSearchHint = tvSearchHint;
    this.tvUserIcon = tvUserIcon;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout parameters even when attachToParent is
   * false; attachToParent true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and attaching is done on the next line.
    View root = inflater.inflate(R.layout.fragment_community_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break leaves this block with id still holding the id just tried, which the code after
    // the block uses to name the missing view.
    missingId: {
      // The order of these checks decides which id is reported when several are absent: if both
      // cl_return and toolbar were missing, cl_return is found first and named in the exception.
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

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_search_out;
      ConstraintLayout clSearchOut = ViewBindings.findChildViewById(rootView, id);
      if (clSearchOut == null) {
        break missingId;
      }

      id = R.id.iv_portrait_frame;
      ImageView ivPortraitFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitFrame == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg_bg;
      ImageView ivTopBgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBgBg == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XCollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new FragmentCommunityMainBinding((ConstraintLayout) rootView, appBarLayout, clReturn,
          clSearch, clSearchOut, ivPortraitFrame, ivSearch, ivTopBg, ivTopBgBg, ivUserIcon,
          llSearch, toolbar, tvSearchHint, tvUserIcon, viewPager, viewStatusBar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/cl_return when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, not by returning null, so callers never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
