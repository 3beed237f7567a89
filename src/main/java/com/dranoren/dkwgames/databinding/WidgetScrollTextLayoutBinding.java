/*
 * Binds the widget_scroll_text_layout layout. Its RelativeLayout root and ten children sit in
 * final fields: two ConstraintLayouts, two ImageViews, two TextViews and four plain Views. The
 * inflate overloads create the tree and pass it to bind, which can also wrap a tree inflated
 * elsewhere. bind looks up each child by id in the order cl_banner1, cl_banner2,
 * iv_banner1_notice, iv_banner2_notice, tv_banner1, tv_banner2, then the four v_banner ids. It
 * builds the binding only when all ten are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class WidgetScrollTextLayoutBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These two fields are ConstraintLayout, so bind's lookup fails with ClassCastException if the
   * view under that id is of some other class.
   */
  @NonNull
  public final ConstraintLayout clBanner1;

  @NonNull
  public final ConstraintLayout clBanner2;

  @NonNull
  public final ImageView ivBanner1Notice;

  @NonNull
  public final ImageView ivBanner2Notice;

  @NonNull
  public final TextView tvBanner1;

  @NonNull
  public final TextView tvBanner2;

  /**
   * The four v_banner fields are typed only as View, so any view class with the matching id is
   * accepted for them.
   */
  @NonNull
  public final View vBanner11;

  @NonNull
  public final View vBanner12;

  @NonNull
  public final View vBanner21;

  @NonNull
  public final View vBanner22;

  /**
   * Private, so instances exist only after bind has found all ten children; no field is ever null.
   */
  private WidgetScrollTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBanner1, @NonNull ConstraintLayout clBanner2,
      @NonNull ImageView ivBanner1Notice, @NonNull ImageView ivBanner2Notice,
      @NonNull TextView tvBanner1, @NonNull TextView tvBanner2, @NonNull View vBanner11,
      @NonNull View vBanner12, @NonNull View vBanner21, @NonNull View vBanner22) {
    this.rootView = rootView;
    this.clBanner1 = clBanner1;
    this.clBanner2 = clBanner2;
    this.ivBanner1Notice = ivBanner1Notice;
    this.ivBanner2Notice = ivBanner2Notice;
    this.tvBanner1 = tvBanner1;
    this.tvBanner2 = tvBanner2;
    this.vBanner11 = vBanner11;
    this.vBanner12 = vBanner12;
    this.vBanner21 = vBanner21;
    this.vBanner22 = vBanner22;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached, with no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root itself reaches bind; the parent only
    // supplies layout params, and addView attaches when requested, throwing a NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.widget_scroll_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_banner1;
      // The lookup result is cast to the declared type on assignment, so a wrong class throws
      // ClassCastException while a missing id gives null and breaks out.
      ConstraintLayout clBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (clBanner1 == null) {
        break missingId;
      }

      id = R.id.cl_banner2;
      ConstraintLayout clBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (clBanner2 == null) {
        break missingId;
      }

      id = R.id.iv_banner1_notice;
      ImageView ivBanner1Notice = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1Notice == null) {
        break missingId;
      }

      id = R.id.iv_banner2_notice;
      ImageView ivBanner2Notice = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner2Notice == null) {
        break missingId;
      }

      // The TextView lookups come after the image lookups, so if iv_banner2_notice and tv_banner1
      // were both missing, the message would name iv_banner2_notice.
      id = R.id.tv_banner1;
      TextView tvBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner1 == null) {
        break missingId;
      }

      id = R.id.tv_banner2;
      TextView tvBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner2 == null) {
        break missingId;
      }

      // The four plain View lookups run last, so one of these ids is reported only when every
      // earlier child was found.
      id = R.id.v_banner1_1;
      View vBanner11 = ViewBindings.findChildViewById(rootView, id);
      if (vBanner11 == null) {
        break missingId;
      }

      id = R.id.v_banner1_2;
      View vBanner12 = ViewBindings.findChildViewById(rootView, id);
      if (vBanner12 == null) {
        break missingId;
      }

      id = R.id.v_banner2_1;
      View vBanner21 = ViewBindings.findChildViewById(rootView, id);
      if (vBanner21 == null) {
        break missingId;
      }

      id = R.id.v_banner2_2;
      View vBanner22 = ViewBindings.findChildViewById(rootView, id);
      if (vBanner22 == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root that is not a RelativeLayout.
      return new WidgetScrollTextLayoutBinding((RelativeLayout) rootView, clBanner1, clBanner2,
          ivBanner1Notice, ivBanner2Notice, tvBanner1, tvBanner2, vBanner11, vBanner12, vBanner21,
          vBanner22);
    }
    // id still holds the id set just before the failed lookup; getResourceName renders it as
    // package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
