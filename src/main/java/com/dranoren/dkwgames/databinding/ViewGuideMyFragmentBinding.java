/*
 * Gives typed access to the view_guide_my_fragment layout: a root RelativeLayout plus eight
 * children held in final fields. The two inflate overloads create the view tree and feed it to
 * bind. bind is also public for trees built by other means. It finds the eight children by id one
 * after another and passes them to the private constructor only when none is null. The first
 * missing child ends the search, and its id is reported in a NullPointerException instead of a
 * binding being returned.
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

public final class ViewGuideMyFragmentBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout since bind casts the root to that class; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBorder04;

  @NonNull
  public final ImageView imgBorder05;

  @NonNull
  public final ImageView imgBorder06;

  @NonNull
  public final ImageView imgBtnNext;

  @NonNull
  public final ImageView imgGuide05;

  @NonNull
  public final ImageView imgGuide06;

  @NonNull
  public final ImageView imgGuide07;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private so that construction always goes through bind's null checks; all eight child arguments
   * are therefore present.
   */
  private ViewGuideMyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBorder04, @NonNull ImageView imgBorder05,
      @NonNull ImageView imgBorder06, @NonNull ImageView imgBtnNext,
      @NonNull ImageView imgGuide05, @NonNull ImageView imgGuide06, @NonNull ImageView imgGuide07,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.imgBorder04 = imgBorder04;
    this.imgBorder05 = imgBorder05;
    this.imgBorder06 = imgBorder06;
    this.imgBtnNext = imgBtnNext;
    this.imgGuide05 = imgGuide05;
    this.imgGuide06 = imgGuide06;
    this.imgGuide07 = imgGuide07;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attach, so no layout params come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the layout's own root; attachment is
    // done by addView only when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guide_my_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideMyFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so when several children are absent, this id wins if it is among them; for
      // example, with img_border_05 and img_guide_07 both missing, the message names
      // img_border_05.
      id = R.id.img_border_04;
      ImageView imgBorder04 = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder04 == null) {
        break missingId;
      }

      id = R.id.img_border_05;
      ImageView imgBorder05 = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder05 == null) {
        break missingId;
      }

      id = R.id.img_border_06;
      ImageView imgBorder06 = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder06 == null) {
        break missingId;
      }

      id = R.id.img_btn_next;
      ImageView imgBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNext == null) {
        break missingId;
      }

      id = R.id.img_guide_05;
      // Each assignment casts the found view to the declared class; a view with this id but
      // another type throws ClassCastException rather than returning null.
      ImageView imgGuide05 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide05 == null) {
        break missingId;
      }

      id = R.id.img_guide_06;
      ImageView imgGuide06 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide06 == null) {
        break missingId;
      }

      id = R.id.img_guide_07;
      ImageView imgGuide07 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide07 == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // RelativeLayout.
      return new ViewGuideMyFragmentBinding((RelativeLayout) rootView, imgBorder04, imgBorder05,
          imgBorder06, imgBtnNext, imgGuide05, imgGuide06, imgGuide07, viewStatusBar);
    }
    // Reached only through a break, so id is the one whose lookup just returned null;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
