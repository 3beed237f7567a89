/*
 * Binds R.layout.layout_homepage_nv, rooted at a FrameLayout, to nine child views: an ImageView,
 * two LinearLayouts and six plain Views. inflate inflates the layout and delegates to bind. bind
 * resolves the children in declaration order and builds the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id. Once construction
 * succeeds, every field is final and non-null.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutHomepageNvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHomepageNv;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llWhite;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup, and callers get
   * no widget-specific API without a cast.
   */
  @NonNull
  public final View redView;

  @NonNull
  public final View viewClick01;

  @NonNull
  public final View viewClick02;

  @NonNull
  public final View viewClick03;

  @NonNull
  public final View viewClick04;

  @NonNull
  public final View viewClick05;

  private LayoutHomepageNvBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHomepageNv,
      @NonNull LinearLayout llBlack, @NonNull LinearLayout llWhite, @NonNull View redView,
      @NonNull View viewClick01, @NonNull View viewClick02, @NonNull View viewClick03,
      @NonNull View viewClick04, @NonNull View viewClick05) {
    this.rootView = rootView;
    this.ivHomepageNv = ivHomepageNv;
    this.llBlack = llBlack;
    this.llWhite = llWhite;
    this.redView = redView;
    this.viewClick01 = viewClick01;
    this.viewClick02 = viewClick02;
    this.viewClick03 = viewClick03;
    this.viewClick04 = viewClick04;
    this.viewClick05 = viewClick05;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomepageNvBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomepageNvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is always the FrameLayout from the layout; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_homepage_nv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomepageNvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The checks stop at the first null. If, say, view_click_03 were absent, id would hold
    // R.id.view_click_03 when the block exits, and view_click_04 and view_click_05 would never be
    // searched.
    missingId: {
      id = R.id.iv_homepage_nv;
      ImageView ivHomepageNv = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepageNv == null) {
        break missingId;
      }

      id = R.id.ll_black;
      LinearLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_white;
      LinearLayout llWhite = ViewBindings.findChildViewById(rootView, id);
      if (llWhite == null) {
        break missingId;
      }

      id = R.id.red_view;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.view_click_01;
      View viewClick01 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick01 == null) {
        break missingId;
      }

      id = R.id.view_click_02;
      View viewClick02 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick02 == null) {
        break missingId;
      }

      id = R.id.view_click_03;
      View viewClick03 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick03 == null) {
        break missingId;
      }

      id = R.id.view_click_04;
      View viewClick04 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick04 == null) {
        break missingId;
      }

      id = R.id.view_click_05;
      View viewClick05 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick05 == null) {
        break missingId;
      }

      // Reached only when all nine children were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutHomepageNvBinding((FrameLayout) rootView, ivHomepageNv, llBlack, llWhite,
          redView, viewClick01, viewClick02, viewClick03, viewClick04, viewClick05);
    }
    // The full resource name of the failing id makes the message identify one view, for example
    // one ending in id/view_click_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
