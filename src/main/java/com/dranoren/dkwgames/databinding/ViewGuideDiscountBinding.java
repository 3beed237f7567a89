/*
 * Binds the view_guide_discount layout, holding its RelativeLayout root and five children, among
 * them img_border_right and img_guide1, as typed fields. Callers inflate through either overload
 * or hand an existing tree to bind. bind checks every required ID beneath the root in order and
 * throws on the first one missing, so a binding is only built over a complete tree.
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

public final class ViewGuideDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBorderRight;

  @NonNull
  public final ImageView imgBtnNext;

  @NonNull
  public final ImageView imgBtnPass;

  @NonNull
  public final ImageView imgGuide1;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this, passing views it has already found, so every argument is non-null.
   */
  private ViewGuideDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBorderRight, @NonNull ImageView imgBtnNext,
      @NonNull ImageView imgBtnPass, @NonNull ImageView imgGuide1,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.imgBorderRight = imgBorderRight;
    this.imgBtnNext = imgBtnNext;
    this.imgBtnPass = imgBtnPass;
    this.imgGuide1 = imgGuide1;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, held in the field.
    return rootView;
  }

  @NonNull
  public static ViewGuideDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the root for bind; addView then attaches it only
    // when attachToParent is true, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_guide_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDiscountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If, say, img_btn_pass is absent, the first two lookups succeed, the third breaks out, and id
    // names img_btn_pass in the exception.
    missingId: {
      id = R.id.img_border_right;
      ImageView imgBorderRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBorderRight == null) {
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

      id = R.id.img_guide1;
      ImageView imgGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide1 == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ViewGuideDiscountBinding((RelativeLayout) rootView, imgBorderRight, imgBtnNext,
          imgBtnPass, imgGuide1, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
