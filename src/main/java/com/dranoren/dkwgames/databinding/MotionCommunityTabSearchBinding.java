/*
 * Binds motion_community_tab_search, whose MotionLayout root is also exposed as mlTabSearch and
 * contains a search icon, a RecyclerView and a Material TabLayout. bind resolves iv_search_tab,
 * rv_tab and tabLayout by id, in that order, and throws with the name of the first one not found.
 * The inflate overloads inflate the layout and pass the root to bind.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class MotionCommunityTabSearchBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView ivSearchTab;

  @NonNull
  public final MotionLayout mlTabSearch;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Found through the id tabLayout, which unlike the other ids here is camel-cased. Renaming it in
   * the layout changes the R.id constant that bind uses.
   */
  @NonNull
  public final TabLayout tabLayout;

  private MotionCommunityTabSearchBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView ivSearchTab, @NonNull MotionLayout mlTabSearch,
      @NonNull RecyclerView rvTab, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.ivSearchTab = ivSearchTab;
    this.mlTabSearch = mlTabSearch;
    this.rvTab = rvTab;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionCommunityTabSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionCommunityTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is added to it on the next line, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.motion_community_tab_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionCommunityTabSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_search_tab;
      ImageView ivSearchTab = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTab == null) {
        break missingId;
      }

      // mlTabSearch is the root itself, cast rather than looked up, so it cannot be missing. A
      // root that is not a MotionLayout throws ClassCastException.
      MotionLayout mlTabSearch = (MotionLayout) rootView;

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new MotionCommunityTabSearchBinding((MotionLayout) rootView, ivSearchTab, mlTabSearch,
          rvTab, tabLayout);
    }
    // Reached only via break missingId. For example, a layout without the RecyclerView yields a
    // message ending in the resource name of rv_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
