/*
 * Binds the community hot layout, a LinearLayout root holding a TabLayout and a ViewPager, into
 * one object with direct references to both. The inflate overloads build the view tree and pass it
 * to bind. bind looks up the two views and fails with the missing ID if either one is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCommunityHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  private ActivityCommunityHotBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the root is returned instead of parent. parent still shapes the layout
    // params, and the root is attached explicitly below only when requested.
    View root = inflater.inflate(R.layout.activity_community_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityHotBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    // tabLayout is checked before vp, so if both are missing the error names tabLayout.
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityCommunityHotBinding((LinearLayout) rootView, tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
