/*
 * Binds the view_guide_blind_box layout, a RelativeLayout root with four ImageViews and a plain
 * View, to an object holding a final field per child. The inflate overloads inflate the layout
 * without attaching, optionally add the root to the parent, then call bind. bind resolves the five
 * children by id in a fixed order. The first lookup that comes back null stops the sequence, and
 * the method throws a NullPointerException carrying that id's resource name.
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

public final class ViewGuideBlindBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBorderLeft;

  @NonNull
  public final ImageView imgBtnNext;

  @NonNull
  public final ImageView imgBtnPass;

  @NonNull
  public final ImageView imgGuide;

  /**
   * Typed only as View, so any view class carrying the view_status_bar id satisfies bind.
   */
  @NonNull
  public final View viewStatusBar;

  private ViewGuideBlindBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBorderLeft, @NonNull ImageView imgBtnNext,
      @NonNull ImageView imgBtnPass, @NonNull ImageView imgGuide, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.imgBorderLeft = imgBorderLeft;
    this.imgBtnNext = imgBtnNext;
    this.imgBtnPass = imgBtnPass;
    this.imgGuide = imgGuide;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind working on the layout root. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_guide_blind_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideBlindBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_border_left;
      // ViewBindings.findChildViewById searches the root's descendants and skips the root itself,
      // so a root carrying this id does not satisfy the lookup.
      ImageView imgBorderLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBorderLeft == null) {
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

      id = R.id.img_guide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all five lookups succeed, so a missing child is
      // reported ahead of a wrong root type.
      return new ViewGuideBlindBoxBinding((RelativeLayout) rootView, imgBorderLeft, imgBtnNext,
          imgBtnPass, imgGuide, viewStatusBar);
    }
    // Resolves to the "package:type/entry" form, for example "com.dranoren.dkwgames:id/img_guide".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
