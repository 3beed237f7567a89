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

/**
 * A view binding class for the layout activity_community_activity_square.xml.
 */
public final class ActivityCommunityActivitySquareBinding implements ViewBinding {
  /**
   * Must be a LinearLayout; the cast in bind throws ClassCastException for any other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  private ActivityCommunityActivitySquareBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates a new instance of this class from the given LayoutInflater. A {@code null} root parent
   * is used, so the newly-created view's layout parameters are not set.
   */
  @NonNull
  public static ActivityCommunityActivitySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the given LayoutInflater using {@code parent}
   * layout parameters. If {@code attachToParent} is true, the view is attached to {@code parent}
   * as a child View.
   */
  @NonNull
  public static ActivityCommunityActivitySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens in addView. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_community_activity_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to the current layout.
   *
   * @param rootView the root view of the current layout
   * @return a bound ActivityCommunityActivitySquareBinding instance
   * @throws NullPointerException if any views are not found.
   */
  @NonNull
  public static ActivityCommunityActivitySquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids such as tabLayout and vp also appear in other layouts. Each is resolved only within
      // the view passed to bind, so sharing an id across layouts does not clash.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Checked after tabLayout, so the message names vp only when tabLayout was found.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityCommunityActivitySquareBinding((LinearLayout) rootView, tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
