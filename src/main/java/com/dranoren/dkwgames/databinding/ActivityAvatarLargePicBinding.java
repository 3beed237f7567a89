/*
 * Gives typed access to the views of the activity_avatar_large_pic layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind; bind can also be called
 * directly on an existing root. bind checks seven children in a fixed order, two buttons, a title
 * container, two image views, a title text and a plain view, and either returns a holder with all
 * of them or throws naming the first ID it could not find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityAvatarLargePicBinding implements ViewBinding {

  private ActivityAvatarLargePicBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
      @NonNull Button btnSave, @NonNull ConstraintLayout clReturnTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivPortrait, @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.clReturnTitle = clReturnTitle;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clReturnTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarLargePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarLargePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned root equal to the inflated
    // layout even when attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_avatar_large_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarLargePicBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below and stop at the first null; id still holds that view's ID
    // when control leaves the block, so the thrown message names it rather than a later one.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_return_title;
      ConstraintLayout clReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (clReturnTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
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

      // Only reached when all seven lookups succeeded, so every field of the new holder is
      // non-null.
      return new ActivityAvatarLargePicBinding((LinearLayout) rootView, btnEdit, btnSave,
          clReturnTitle, ivBack, ivPortrait, tvTitle, viewStatusBar);
    }
    // getResourceName turns the numeric ID into its resource name, for example a missing
    // iv_portrait is reported by its full name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
