/*
 * Binds the fragment_community_recommend layout to typed fields for an ImageView, a TabLayout and
 * a ViewPager. inflate produces the view tree and passes its root to bind. bind finds the three
 * children by id, casts the root to ConstraintLayout and returns an instance whose fields are all
 * non-null.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCommunityRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPostsEdit;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx.viewpager ViewPager, not the ViewPager2 used in
   * FragmentCommunityMainBinding.
   */
  @NonNull
  public final ViewPager vp;

  private FragmentCommunityRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPostsEdit, @NonNull TabLayout tabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.imgPostsEdit = imgPostsEdit;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_community_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break skips the return and falls through to the error path, with id set to the view that
    // was not found; for example, if tabLayout is absent, vp is never looked up.
    missingId: {
      id = R.id.img_posts_edit;
      ImageView imgPostsEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPostsEdit == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentCommunityRecommendBinding((ConstraintLayout) rootView, imgPostsEdit,
          tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
