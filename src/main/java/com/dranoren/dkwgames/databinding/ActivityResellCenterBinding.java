/*
 * Gives typed access to the activity_resell_center layout: a ConstraintLayout root with a
 * TabLayout, a ViewPager, a TextView and an included title layout held as a nested binding. Both
 * inflate overloads end in bind, which looks up each child by ID and throws on the first one
 * absent, so a returned binding has every field set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityResellCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included title layout rather than the raw view; bind builds it from
   * the view found under include_title.
   */
  @NonNull
  public final LayoutReturnTitleBinding includeTitle;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager vp;

  private ActivityResellCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutReturnTitleBinding includeTitle, @NonNull TabLayout tab,
      @NonNull TextView tvTips, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tab = tab;
    this.tvTips = tvTips;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResellCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResellCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means bind receives the layout's own root; when attachToParent is true, that
    // root is then added to parent by hand.
    View root = inflater.inflate(R.layout.activity_resell_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResellCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Checked in the order include_title, tab, tv_tips, vp. If tab and vp were both absent, the
    // exception names tab, because the break happens there and vp is never looked up.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutReturnTitleBinding binding_includeTitle = LayoutReturnTitleBinding.bind(includeTitle);

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. tab and vp are handed over as
      // found, and nothing here connects them to each other.
      return new ActivityResellCenterBinding((ConstraintLayout) rootView, binding_includeTitle, tab,
          tvTips, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
