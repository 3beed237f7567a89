/*
 * Binds the activity_dowanload_manage layout, whose root is a ConstraintLayout. It holds a nested
 * LayoutReturnTitleBinding for the include_title view, plus a TabLayout and a ViewPager. inflate
 * passes the created root to bind, which resolves the three ids in order and throws on the first
 * that is missing.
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

public final class ActivityDowanloadManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutReturnTitleBinding includeTitle;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  private ActivityDowanloadManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutReturnTitleBinding includeTitle, @NonNull TabLayout tab,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDowanloadManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDowanloadManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A true flag is handled by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dowanload_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDowanloadManageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.include_title;
      // Fetched as a plain View because bind wraps it in its own binding below.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built immediately, before tab and vp are checked, so the nested binding exists before
      // later lookups run.
      LayoutReturnTitleBinding binding_includeTitle = LayoutReturnTitleBinding.bind(includeTitle);

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, unlike the LinearLayout roots of other
      // bindings.
      return new ActivityDowanloadManageBinding((ConstraintLayout) rootView, binding_includeTitle,
          tab, vp);
    }
    // For example, if include_title and tab resolve but vp does not, id still holds vp and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
