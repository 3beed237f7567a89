/*
 * Binds the motion_notification layout, a MotionLayout root with three ImageViews, to an object
 * that exposes each of them through a final field. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and delegate to bind. bind finds the three children
 * by id in declaration order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class MotionNotificationBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView imgVoice01;

  @NonNull
  public final ImageView imgVoice02;

  private MotionNotificationBinding(@NonNull MotionLayout rootView, @NonNull ImageView imgSpeaker,
      @NonNull ImageView imgVoice01, @NonNull ImageView imgVoice02) {
    this.rootView = rootView;
    this.imgSpeaker = imgSpeaker;
    this.imgVoice01 = imgVoice01;
    this.imgVoice02 = imgVoice02;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which is what
    // bind needs; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.motion_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_speaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.img_voice_01;
      ImageView imgVoice01 = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice01 == null) {
        break missingId;
      }

      id = R.id.img_voice_02;
      ImageView imgVoice02 = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice02 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // ahead of a root that is not a MotionLayout, which would throw ClassCastException here.
      return new MotionNotificationBinding((MotionLayout) rootView, imgSpeaker, imgVoice01,
          imgVoice02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
