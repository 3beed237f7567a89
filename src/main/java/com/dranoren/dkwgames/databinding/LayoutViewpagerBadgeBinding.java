/*
 * Connects the layout_viewpager_badge layout to a close ImageView and a ViewPager under a
 * RelativeLayout root. inflate builds the view tree and passes its root to bind. bind finds both
 * children by id, in order, before calling the private constructor. A missing child makes bind
 * throw with that child's resource name.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;

/**
 * 勋章 viewpager 界面
 */
public final class LayoutViewpagerBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so only bind creates instances, and only after both children were found.
   */
  private LayoutViewpagerBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpagerBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpagerBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is done in one place below. A null parent together
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.layout_viewpager_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpagerBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // img_close is checked before viewpager. If both are missing, the error names img_close,
    // because the first failure ends the search.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw.
      return new LayoutViewpagerBadgeBinding((RelativeLayout) rootView, imgClose, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
