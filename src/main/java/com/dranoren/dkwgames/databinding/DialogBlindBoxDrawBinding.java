/*
 * Binds the dialog_blind_box_draw layout, a ConstraintLayout root with two RecyclerViews, an image
 * inside a button container, a content container and three text views. inflate builds the tree and
 * passes it to bind, which takes clDialog directly from the root and then resolves eight children
 * by ID in order, throwing with the resource name of the first one missing. Once returned, the
 * binding exposes every one of those views as a non-null public field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogBlindBoxDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView imgBtnRight;

  @NonNull
  public final LinearLayout llBtnRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rv01;

  @NonNull
  public final RecyclerView rv02;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  private DialogBlindBoxDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ImageView imgBtnRight,
      @NonNull LinearLayout llBtnRight, @NonNull LinearLayout llContent, @NonNull RecyclerView rv01,
      @NonNull RecyclerView rv02, @NonNull TextView tvAgain, @NonNull TextView tvConfirm,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.imgBtnRight = imgBtnRight;
    this.llBtnRight = llBtnRight;
    this.llContent = llContent;
    this.rv01 = rv01;
    this.rv02 = rv02;
    this.tvAgain = tvAgain;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindBoxDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindBoxDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.dialog_blind_box_draw, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindBoxDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as clDialog, so no lookup or break is possible for it; a
      // non-ConstraintLayout root throws ClassCastException here instead.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.img_btn_right;
      ImageView imgBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRight == null) {
        break missingId;
      }

      id = R.id.ll_btn_right;
      LinearLayout llBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (llBtnRight == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The two RecyclerViews are only located here; adapters and layout managers are left to the
      // caller.
      id = R.id.rv_01;
      RecyclerView rv01 = ViewBindings.findChildViewById(rootView, id);
      if (rv01 == null) {
        break missingId;
      }

      id = R.id.rv_02;
      RecyclerView rv02 = ViewBindings.findChildViewById(rootView, id);
      if (rv02 == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // clDialog and the cast root are one object, passed twice to fill both fields.
      return new DialogBlindBoxDrawBinding((ConstraintLayout) rootView, clDialog, imgBtnRight,
          llBtnRight, llContent, rv01, rv02, tvAgain, tvConfirm, tvMessage);
    }
    // Reached only by break, with id naming the first view, from img_btn_right to tv_message, that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
