/*
 * Binds the fragment_community_search_result_main layout, rooted at a LinearLayout, to a TabLayout
 * field and a ViewPager field. inflate builds the tree and hands it to bind. bind finds both
 * children by id, casts the root and returns an instance with both fields non-null.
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

public final class FragmentCommunitySearchResultMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabResult;

  @NonNull
  public final ViewPager vpResult;

  private FragmentCommunitySearchResultMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabResult, @NonNull ViewPager vpResult) {
    this.rootView = rootView;
    this.tabResult = tabResult;
    this.vpResult = vpResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunitySearchResultMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout parameters; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitySearchResultMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when parent is given; the root is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_search_result_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySearchResultMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // tab_result is checked before vp_result, so if both are missing the exception names
    // tab_result.
    missingId: {
      id = R.id.tab_result;
      TabLayout tabResult = ViewBindings.findChildViewById(rootView, id);
      if (tabResult == null) {
        break missingId;
      }

      id = R.id.vp_result;
      ViewPager vpResult = ViewBindings.findChildViewById(rootView, id);
      if (vpResult == null) {
        break missingId;
      }

      return new FragmentCommunitySearchResultMainBinding((LinearLayout) rootView, tabResult,
          vpResult);
    }
    // The name comes from the value still held in id, giving a readable package:id/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
