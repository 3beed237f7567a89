/*
 * Binds the view_guide_kb_limited layout to final fields for its root RelativeLayout and five
 * children. The inflate overloads create the tree and always finish in bind. bind looks up each
 * child by id and constructs the object only after every lookup succeeds. A missing child stops
 * the sequence at that id, which is then reported in a NullPointerException, so no partly filled
 * binding is ever returned.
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

public final class ViewGuideKbLimitedBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBorder02;

  @NonNull
  public final ImageView imgBtnNext;

  @NonNull
  public final ImageView imgBtnPass;

  @NonNull
  public final ImageView imgGuide03;

  @NonNull
  public final View viewStatusBar;

  /**
   * Reachable only from bind, so each field is non-null once an instance exists.
   */
  private ViewGuideKbLimitedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBorder02, @NonNull ImageView imgBtnNext,
      @NonNull ImageView imgBtnPass, @NonNull ImageView imgGuide03, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.imgBorder02 = imgBorder02;
    this.imgBtnNext = imgBtnNext;
    this.imgBtnPass = imgBtnPass;
    this.imgGuide03 = imgGuide03;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideKbLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideKbLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it; attaching happens separately,
    // and a true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_guide_kb_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideKbLimitedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_border_02;
      // The assignment casts the found view to ImageView, so a child with this id but another
      // class throws ClassCastException.
      ImageView imgBorder02 = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder02 == null) {
        break missingId;
      }

      // Order matters for the error: if img_btn_next and view_status_bar were both missing, only
      // img_btn_next would be reported.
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

      return new ViewGuideKbLimitedBinding((RelativeLayout) rootView, imgBorder02, imgBtnNext,
          imgBtnPass, imgGuide03, viewStatusBar);
    }
    // id still holds the id of the lookup that failed, because the break happened right after it
    // was set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
