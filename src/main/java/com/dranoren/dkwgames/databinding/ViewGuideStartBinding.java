/*
 * Exposes the view_guide_start layout's root RelativeLayout and four child views as final fields.
 * Either inflate overload creates the tree, then delegates to bind. bind resolves each child by id
 * in sequence and constructs the binding once all four are found. If any is missing, it throws a
 * NullPointerException carrying that id's resource name.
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

import com.dranoren.dkwgames.R;

public final class ViewGuideStartBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot hands back this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBtnPass;

  @NonNull
  public final ImageView imgBtnStart;

  @NonNull
  public final ImageView imgGuide00;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this, after confirming that none of the four children is null.
   */
  private ViewGuideStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBtnPass,
      @NonNull ImageView imgBtnStart, @NonNull ImageView imgGuide00, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.imgBtnPass = imgBtnPass;
    this.imgBtnStart = imgBtnStart;
    this.imgGuide00 = imgGuide00;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView does the attaching, and it
    // throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_guide_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideStartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first missing id in this order is the one reported; with img_btn_start and
      // img_guide_00 both absent, the message names img_btn_start.
      id = R.id.img_btn_pass;
      ImageView imgBtnPass = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPass == null) {
        break missingId;
      }

      id = R.id.img_btn_start;
      ImageView imgBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnStart == null) {
        break missingId;
      }

      id = R.id.img_guide_00;
      ImageView imgGuide00 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide00 == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a RelativeLayout.
      return new ViewGuideStartBinding((RelativeLayout) rootView, imgBtnPass, imgBtnStart,
          imgGuide00, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
