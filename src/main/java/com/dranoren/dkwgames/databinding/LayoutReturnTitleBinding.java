/*
 * Binds the return-title bar layout. inflate builds the view tree, and bind resolves seven
 * descendants by id and stores them in final fields along with the root. The root is cast first
 * and kept twice, as rootView and as clReturn, so both fields refer to the same ConstraintLayout.
 * Lookups stop at the first absent id, which is reported in a NullPointerException, so a
 * constructed binding never holds a null field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutReturnTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind assigns the root itself here, so changes made through
   * clReturn affect the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clReturnTitle;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView imgSmall;

  @NonNull
  public final ImageView imgTitleBg;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  private LayoutReturnTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReturn, @NonNull ConstraintLayout clReturnTitle,
      @NonNull ImageView imgImg, @NonNull ImageView imgReturn, @NonNull ImageView imgSmall,
      @NonNull ImageView imgTitleBg, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clReturn = clReturn;
    this.clReturnTitle = clReturnTitle;
    this.imgImg = imgImg;
    this.imgReturn = imgReturn;
    this.imgSmall = imgSmall;
    this.imgTitleBg = imgTitleBg;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. With attachToRoot true the inflater would return the parent
    // instead of the layout root, and bind needs the root. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_return_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly rather than searched for, because the child lookups only look
      // beneath it. A root that is not a ConstraintLayout throws ClassCastException here, before
      // any id is checked.
      ConstraintLayout clReturn = (ConstraintLayout) rootView;

      id = R.id.cl_return_title;
      // Lookup order decides which id is reported when several are absent. If both img_img and
      // tv_title were missing, only img_img would appear in the message.
      ConstraintLayout clReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (clReturnTitle == null) {
        break missingId;
      }

      id = R.id.img_img;
      ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.img_small;
      ImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.img_title_bg;
      ImageView imgTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new LayoutReturnTitleBinding((ConstraintLayout) rootView, clReturn, clReturnTitle,
          imgImg, imgReturn, imgSmall, imgTitleBg, tvText, tvTitle, viewStatusBar);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
