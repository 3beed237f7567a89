/*
 * Binds the views of the activity_community_game layout, whose root is a LinearLayout, into an
 * object of nine final view fields. inflate produces the root and hands it to bind. bind looks up
 * each child ID in turn and stops at the first one missing, throwing with its resource name;
 * otherwise it builds the object with every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCommunityGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ImageView imgPostsEdit;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarGameTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vp;

  /**
   * The parameter order must match the call at the end of bind. The two ImageView parameters sit
   * side by side, so swapping them would still compile and bind each field to the other view.
   */
  private ActivityCommunityGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clReturn,
      @NonNull ImageView imgPostsEdit, @NonNull ImageView imgReturn, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbarGameTitle, @NonNull TextView tvToolbarTitle, @NonNull View viewStatusBar,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clReturn = clReturn;
    this.imgPostsEdit = imgPostsEdit;
    this.imgReturn = imgReturn;
    this.tabLayout = tabLayout;
    this.toolbarGameTitle = toolbarGameTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout parameters come from the parent
    // while the returned view stays the layout root. Passing attachToParent as true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_community_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityGameBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break out of the block, the message
    // names the view that was not found.
    int id;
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

      id = R.id.img_posts_edit;
      ImageView imgPostsEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPostsEdit == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_game_title;
      Toolbar toolbarGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // This is the final lookup; control reaches the constructor call only when the ViewPager is
      // also present.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // type throws ClassCastException instead of the missing-view message.
      return new ActivityCommunityGameBinding((LinearLayout) rootView, appBarLayout, clReturn,
          imgPostsEdit, imgReturn, tabLayout, toolbarGameTitle, tvToolbarTitle, viewStatusBar, vp);
    }
    // For example, a missing pager reports "Missing required view with ID:
    // com.dranoren.dkwgames:id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that no binding exists with a null field; only the first
    // missing ID in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
