/*
 * Wraps a view tree built from the view_guide_community_05 layout, exposing its RelativeLayout
 * root and five child views as final fields. Both inflate overloads produce that tree and pass it
 * to bind. bind resolves each child ID in a fixed order and builds the binding only when all are
 * present. It is the only way to get an instance, as the constructor is private.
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

public final class ViewGuideCommunity05Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBorder01;

  @NonNull
  public final ImageView imgBtnNext;

  @NonNull
  public final ImageView imgBtnPass;

  @NonNull
  public final ImageView imgGuide01;

  @NonNull
  public final View viewStatusBar;

  private ViewGuideCommunity05Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBorder01, @NonNull ImageView imgBtnNext,
      @NonNull ImageView imgBtnPass, @NonNull ImageView imgGuide01,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.imgBorder01 = imgBorder01;
    this.imgBtnNext = imgBtnNext;
    this.imgBtnPass = imgBtnPass;
    this.imgGuide01 = imgGuide01;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideCommunity05Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideCommunity05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the new root, with layout params from parent when
    // one is given; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_guide_community_05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideCommunity05Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A labelled block lets every lookup share one failure path: break jumps to the message code
    // with id unchanged.
    missingId: {
      id = R.id.img_border_01;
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

      id = R.id.img_guide_01;
      ImageView imgGuide01 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide01 == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a missing child is reported before a wrong
      // root type.
      return new ViewGuideCommunity05Binding((RelativeLayout) rootView, imgBorder01, imgBtnNext,
          imgBtnPass, imgGuide01, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from the line above is appended to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
