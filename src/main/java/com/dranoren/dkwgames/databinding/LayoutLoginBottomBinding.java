/*
 * Binds the bottom part of the login screen: a read checkbox, several sub-layouts, login icons,
 * text views and plain views. inflate builds the layout and then calls bind. bind resolves every
 * child by ID in declaration order, except clReturn, which is the root itself. It throws naming
 * the first ID it does not find, so a returned binding has every field set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutLoginBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final ConstraintLayout clOnekeyPhone;

  /**
   * This field and getRoot refer to the same object, because bind fills it from the root view and
   * not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ImageView imgOtherLoginPhone;

  @NonNull
  public final ImageView imgOtherLoginQq;

  @NonNull
  public final ImageView imgOtherLoginWx;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWx;

  /**
   * Typed as plain View, so any view class may carry the IDs v1, v2 and v_check.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View vCheck;

  private LayoutLoginBottomBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbRead,
      @NonNull ConstraintLayout clOnekeyPhone, @NonNull ConstraintLayout clReturn,
      @NonNull ConstraintLayout clWx, @NonNull ImageView imgOtherLoginPhone,
      @NonNull ImageView imgOtherLoginQq, @NonNull ImageView imgOtherLoginWx, @NonNull TextView tv,
      @NonNull TextView tvBottom, @NonNull TextView tvPhone, @NonNull TextView tvWx, @NonNull View v1,
      @NonNull View v2, @NonNull View vCheck) {
    this.rootView = rootView;
    this.cbRead = cbRead;
    this.clOnekeyPhone = clOnekeyPhone;
    this.clReturn = clReturn;
    this.clWx = clWx;
    this.imgOtherLoginPhone = imgOtherLoginPhone;
    this.imgOtherLoginQq = imgOtherLoginQq;
    this.imgOtherLoginWx = imgOtherLoginWx;
    this.tv = tv;
    this.tvBottom = tvBottom;
    this.tvPhone = tvPhone;
    this.tvWx = tvWx;
    this.v1 = v1;
    this.v2 = v2;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.layout_login_bottom, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the missing ID in id. If tv_phone is absent,
    // for example, the eight views before it were found and the error names tv_phone.
    missingId: {
      id = R.id.cb_read;
      CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.cl_onekey_phone;
      ConstraintLayout clOnekeyPhone = ViewBindings.findChildViewById(rootView, id);
      if (clOnekeyPhone == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up. The cast does not touch id, so it can
      // never be the reported missing view; a root of the wrong type throws ClassCastException
      // instead.
      ConstraintLayout clReturn = (ConstraintLayout) rootView;

      id = R.id.cl_wx;
      ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, id);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.img_other_login_phone;
      ImageView imgOtherLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherLoginPhone == null) {
        break missingId;
      }

      id = R.id.img_other_login_qq;
      ImageView imgOtherLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherLoginQq == null) {
        break missingId;
      }

      id = R.id.img_other_login_wx;
      ImageView imgOtherLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherLoginWx == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_check;
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as clReturn, so both refer to the same
      // ConstraintLayout.
      return new LayoutLoginBottomBinding((ConstraintLayout) rootView, cbRead, clOnekeyPhone,
          clReturn, clWx, imgOtherLoginPhone, imgOtherLoginQq, imgOtherLoginWx, tv, tvBottom,
          tvPhone, tvWx, v1, v2, vCheck);
    }
    // The numeric ID is translated to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
