/*
 * Binds the description layout to one object holding four ConstraintLayout containers and eight
 * TextViews, so screens can fill titles and contents without their own lookups. Callers reach bind
 * either through an inflate overload or directly with an already inflated root. bind resolves all
 * twelve children before building the binding. The first child that cannot be found aborts the
 * whole bind with a NullPointerException, so a partially filled binding never exists.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four containers are resolved first in bind, so one of them is reported ahead of any
   * missing TextView.
   */
  @NonNull
  public final ConstraintLayout clDes01;

  @NonNull
  public final ConstraintLayout clDes02;

  @NonNull
  public final ConstraintLayout clDes03;

  @NonNull
  public final ConstraintLayout clDes04;

  /**
   * The content and title TextViews are found by separate ids, and bind checks all contents before
   * any title.
   */
  @NonNull
  public final TextView tvDesContent01;

  @NonNull
  public final TextView tvDesContent02;

  @NonNull
  public final TextView tvDesContent03;

  @NonNull
  public final TextView tvDesContent04;

  @NonNull
  public final TextView tvDesTitle01;

  @NonNull
  public final TextView tvDesTitle02;

  @NonNull
  public final TextView tvDesTitle03;

  @NonNull
  public final TextView tvDesTitle04;

  /**
   * Private, so only bind constructs it, and each of the thirteen final fields is set exactly once
   * here.
   */
  private LayoutDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDes01, @NonNull ConstraintLayout clDes02,
      @NonNull ConstraintLayout clDes03, @NonNull ConstraintLayout clDes04,
      @NonNull TextView tvDesContent01, @NonNull TextView tvDesContent02,
      @NonNull TextView tvDesContent03, @NonNull TextView tvDesContent04,
      @NonNull TextView tvDesTitle01, @NonNull TextView tvDesTitle02,
      @NonNull TextView tvDesTitle03, @NonNull TextView tvDesTitle04) {
    this.rootView = rootView;
    this.clDes01 = clDes01;
    this.clDes02 = clDes02;
    this.clDes03 = clDes03;
    this.clDes04 = clDes04;
    this.tvDesContent01 = tvDesContent01;
    this.tvDesContent02 = tvDesContent02;
    this.tvDesContent03 = tvDesContent03;
    this.tvDesContent04 = tvDesContent04;
    this.tvDesTitle01 = tvDesTitle01;
    this.tvDesTitle02 = tvDesTitle02;
    this.tvDesTitle03 = tvDesTitle03;
    this.tvDesTitle04 = tvDesTitle04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false defers attachment to the explicit
    // addView. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported. For example, if both cl_des_03 and
    // tv_des_title_01 are missing, the break at the third container leaves id at R.id.cl_des_03,
    // so only that name appears in the message.
    missingId: {
      id = R.id.cl_des_01;
      ConstraintLayout clDes01 = ViewBindings.findChildViewById(rootView, id);
      if (clDes01 == null) {
        break missingId;
      }

      id = R.id.cl_des_02;
      ConstraintLayout clDes02 = ViewBindings.findChildViewById(rootView, id);
      if (clDes02 == null) {
        break missingId;
      }

      id = R.id.cl_des_03;
      ConstraintLayout clDes03 = ViewBindings.findChildViewById(rootView, id);
      if (clDes03 == null) {
        break missingId;
      }

      id = R.id.cl_des_04;
      ConstraintLayout clDes04 = ViewBindings.findChildViewById(rootView, id);
      if (clDes04 == null) {
        break missingId;
      }

      id = R.id.tv_des_content_01;
      TextView tvDesContent01 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesContent01 == null) {
        break missingId;
      }

      id = R.id.tv_des_content_02;
      TextView tvDesContent02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesContent02 == null) {
        break missingId;
      }

      id = R.id.tv_des_content_03;
      TextView tvDesContent03 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesContent03 == null) {
        break missingId;
      }

      id = R.id.tv_des_content_04;
      TextView tvDesContent04 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesContent04 == null) {
        break missingId;
      }

      id = R.id.tv_des_title_01;
      TextView tvDesTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_des_title_02;
      TextView tvDesTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_des_title_03;
      TextView tvDesTitle03 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle03 == null) {
        break missingId;
      }

      id = R.id.tv_des_title_04;
      TextView tvDesTitle04 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle04 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new LayoutDescriptionBinding((LinearLayout) rootView, clDes01, clDes02, clDes03,
          clDes04, tvDesContent01, tvDesContent02, tvDesContent03, tvDesContent04, tvDesTitle01,
          tvDesTitle02, tvDesTitle03, tvDesTitle04);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
