/*
 * Binds the view_guide_community_00 layout, a RelativeLayout root with four ImageViews and two
 * plain Views, to an object with one final field per child. Either inflate overload inflates the
 * layout, optionally attaches it to a parent, and delegates to bind. bind looks up the six
 * children by id in declaration order and builds the object only if every lookup succeeds.
 * Otherwise it throws with the resource name of the first missing id.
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

public final class ViewGuideCommunity00Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBorder01;

  @NonNull
  public final ImageView imgBtnNext;

  @NonNull
  public final ImageView imgBtnPass;

  @NonNull
  public final ImageView imgGuide03;

  /**
   * This field and viewTop are declared as View, so bind accepts any view type under those ids.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTop;

  private ViewGuideCommunity00Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBorder01, @NonNull ImageView imgBtnNext, @NonNull ImageView imgBtnPass,
      @NonNull ImageView imgGuide03, @NonNull View viewStatusBar, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgBorder01 = imgBorder01;
    this.imgBtnNext = imgBtnNext;
    this.imgBtnPass = imgBtnPass;
    this.imgGuide03 = imgGuide03;
    this.viewStatusBar = viewStatusBar;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideCommunity00Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideCommunity00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that when asked, so bind still gets the layout
    // root. A true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.view_guide_community_00, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideCommunity00Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_border_01;
      // Lookup order decides which id is reported: if img_border_01 and view_top are both missing,
      // the message names img_border_01.
      ImageView imgBorder01 = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder01 == null) {
        break missingId;
      }

      id = R.id.img_btn_next;
      ImageView imgBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNext == null) {
        break missingId;
      }

      id = R.id.img_btn_pass;
      ImageView imgBtnPass = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPass == null) {
        break missingId;
      }

      id = R.id.img_guide_03;
      ImageView imgGuide03 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide03 == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six children were found.
      return new ViewGuideCommunity00Binding((RelativeLayout) rootView, imgBorder01, imgBtnNext,
          imgBtnPass, imgGuide03, viewStatusBar, viewTop);
    }
    // For example "com.dranoren.dkwgames:id/view_top" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
