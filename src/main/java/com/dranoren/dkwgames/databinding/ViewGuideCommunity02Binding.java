/*
 * Holds typed references to the children of the view_guide_community_02 layout so callers need no
 * findViewById lookups. Both inflate overloads end in bind, which can also wrap a tree inflated
 * elsewhere. bind finds all six required children before building the object, so no field of a
 * returned instance is null. getRoot returns the RelativeLayout that was bound.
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

public final class ViewGuideCommunity02Binding implements ViewBinding {
  /**
   * Layout root; bind casts it to RelativeLayout, so a layout with another root type fails with a
   * ClassCastException.
   */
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

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTop;

  private ViewGuideCommunity02Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBorder01, @NonNull ImageView imgBtnNext,
      @NonNull ImageView imgBtnPass, @NonNull ImageView imgGuide03,
      @NonNull View viewStatusBar, @NonNull View viewTop) {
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
  public static ViewGuideCommunity02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideCommunity02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root itself rather than the parent, which
    // is what bind needs, while a non-null parent still supplies the root's layout params. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.view_guide_community_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideCommunity02Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On a break, id still holds the ID just tried, so the code after the block names the first
    // missing view.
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

      // Reached only when all six lookups succeed; the cast comes last.
      return new ViewGuideCommunity02Binding((RelativeLayout) rootView, imgBorder01, imgBtnNext,
          imgBtnPass, imgGuide03, viewStatusBar, viewTop);
    }
    // getResourceName turns the int ID into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
