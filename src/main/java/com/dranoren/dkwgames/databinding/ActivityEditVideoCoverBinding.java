/*
 * Binds the activity_edit_video_cover layout, which has ten required child views: a save button, a
 * seek bar, several images, two ConstraintLayouts, text views and a plain status-bar View. inflate
 * creates the tree and defers to bind. bind resolves each id in a fixed order, builds the instance
 * only when all ten are present, and otherwise throws a NullPointerException naming the first
 * missing id. The root must be a LinearLayout.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityEditVideoCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * clReturn and clReturnTitle are two distinct ConstraintLayout descendants, each with its own
   * id.
   */
  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clReturnTitle;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView imgTitleBg;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvSelectPic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private; instances come only from bind, after every view has been checked.
   */
  private ActivityEditVideoCoverBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout clReturn, @NonNull ConstraintLayout clReturnTitle,
      @NonNull ImageView imageCover, @NonNull ImageView imgReturn, @NonNull ImageView imgTitleBg,
      @NonNull SeekBar seekBar, @NonNull TextView tvSelectPic, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clReturn = clReturn;
    this.clReturnTitle = clReturnTitle;
    this.imageCover = imageCover;
    this.imgReturn = imgReturn;
    this.imgTitleBg = imgTitleBg;
    this.seekBar = seekBar;
    this.tvSelectPic = tvSelectPic;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; addView handles
    // attachment, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.activity_edit_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVideoCoverBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findChildViewById yields null when no descendant has btn_save, which jumps past the block
      // with id set to btn_save.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.cl_return_title;
      ConstraintLayout clReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (clReturnTitle == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.img_title_bg;
      ImageView imgTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBg == null) {
        break missingId;
      }

      // This id is in camelCase, unlike the snake_case ids around it, and is used here exactly as
      // the resource declares it.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_select_pic;
      TextView tvSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // The last lookup; passing it means all ten views exist.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityEditVideoCoverBinding((LinearLayout) rootView, btnSave, clReturn,
          clReturnTitle, imageCover, imgReturn, imgTitleBg, seekBar, tvSelectPic, tvTitle,
          viewStatusBar);
    }
    // For example, if the first six views resolve but seekBar is missing, id holds seekBar, the
    // last three lookups never run, and the message names seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
