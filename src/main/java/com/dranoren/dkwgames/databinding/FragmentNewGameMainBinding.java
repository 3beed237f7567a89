/*
 * Binds the fragment_new_game_main layout. inflate creates the tree and bind fetches the search
 * toolbar container, the TabLayout and the ViewPager under the ConstraintLayout root. The object
 * is built only after all three lookups succeed; otherwise bind throws with the full resource name
 * of the first id not found.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewGameMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpCategory;

  private FragmentNewGameMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager vpCategory) {
    this.rootView = rootView;
    this.clSearchToolbar = clSearchToolbar;
    this.tabLayout = tabLayout;
    this.vpCategory = vpCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent shape the layout parameters without attaching the view. The
    // explicit addView below does the attaching, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.fragment_new_game_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGameMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_search_toolbar, tabLayout, vp_category. id always holds the one
    // being tried, so the throw names exactly the first missing view.
    missingId: {
      id = R.id.cl_search_toolbar;
      ConstraintLayout clSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_category;
      ViewPager vpCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpCategory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with any other root type throws
      // ClassCastException here.
      return new FragmentNewGameMainBinding((ConstraintLayout) rootView, clSearchToolbar, tabLayout,
          vpCategory);
    }
    // For example, if the pager is absent this yields com.dranoren.dkwgames:id/vp_category in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
