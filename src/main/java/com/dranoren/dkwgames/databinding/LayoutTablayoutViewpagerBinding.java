/*
 * Connects a TabLayout and a MyViewPager from layout_tablayout_viewpager to typed fields. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up tab and then vp,
 * and constructs the holder only when both exist; otherwise it throws NullPointerException naming
 * whichever was missing first.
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

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.MyViewPager;
import com.google.android.material.tabs.TabLayout;

public final class LayoutTablayoutViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  /**
   * The view under R.id.vp must be a MyViewPager or subclass; findChildViewById returns a generic
   * type, so a different view class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MyViewPager vp;

  private LayoutTablayoutViewpagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull MyViewPager vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_tablayout_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTablayoutViewpagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // tab is checked before vp, so when both are absent the message names tab.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      MyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a LinearLayout or this cast
      // throws.
      return new LayoutTablayoutViewpagerBinding((LinearLayout) rootView, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
