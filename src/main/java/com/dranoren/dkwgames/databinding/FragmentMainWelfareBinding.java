/*
 * Ties the fragment_main_welfare layout to typed fields. inflate builds the view tree and passes
 * it to bind. bind looks up the included search layout, the tab strip and the pager by id, and
 * builds the object only when all three are found. The constructor is private, so every instance
 * comes from bind and all three child fields refer to views that were found.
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

public final class FragmentMainWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSearchBinding include;

  @NonNull
  public final TabLayout tabCircle;

  @NonNull
  public final ViewPager vpCircle;

  private FragmentMainWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchBinding include, @NonNull TabLayout tabCircle,
      @NonNull ViewPager vpCircle) {
    this.rootView = rootView;
    this.include = include;
    this.tabCircle = tabCircle;
    this.vpCircle = vpCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent, when given, still
    // supplies layout parameters. The next step does the attaching, so parent has to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWelfareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break jumps to the throw below with the id of the first
    // missing view. The order checked is include, tab_circle, vp_circle.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is wrapped in its own nested binding right away, before the tab and pager
      // lookups run.
      LayoutSearchBinding binding_include = LayoutSearchBinding.bind(include);

      id = R.id.tab_circle;
      TabLayout tabCircle = ViewBindings.findChildViewById(rootView, id);
      if (tabCircle == null) {
        break missingId;
      }

      id = R.id.vp_circle;
      ViewPager vpCircle = ViewBindings.findChildViewById(rootView, id);
      if (vpCircle == null) {
        break missingId;
      }

      return new FragmentMainWelfareBinding((ConstraintLayout) rootView, binding_include, tabCircle,
          vpCircle);
    }
    // getResourceName gives the full name, for example com.dranoren.dkwgames:id/vp_circle, which
    // ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
