/*
 * Wraps the view_guide_home_04 layout so callers reach its root RelativeLayout and five child
 * views through final fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind can also be called on a tree inflated elsewhere. It looks up
 * every child by id in a fixed order and calls the private constructor only when all five are
 * found. Otherwise it builds no binding and throws a NullPointerException naming the first absent
 * id.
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

public final class ViewGuideHome04Binding implements ViewBinding {
  /**
   * The same object getRoot returns, typed as RelativeLayout because bind casts the root to that
   * class.
   */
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

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ViewGuideHome04Binding(@NonNull RelativeLayout rootView,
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
  public static ViewGuideHome04Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideHome04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply the root's
    // layout params while leaving attachment to the step below; attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_guide_home_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideHome04Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if img_border_left and img_guide were both absent, the
      // message would name img_border_left.
      id = R.id.img_border_left;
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

      // Throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new ViewGuideHome04Binding((RelativeLayout) rootView, imgBorderLeft, imgBtnNext,
          imgBtnPass, imgGuide, viewStatusBar);
    }
    // getResourceName expands the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
