/*
 * Binds motion_blind_box_main_silver, a MotionLayout root holding img_rune and tv_rune_silver; the
 * root is reachable only through getRoot. inflate builds the tree, and bind fetches both children,
 * failing with the missing id's name.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class MotionBlindBoxMainSilverBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView imgRune;

  @NonNull
  public final TextView tvRuneSilver;

  private MotionBlindBoxMainSilverBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView imgRune, @NonNull TextView tvRuneSilver) {
    this.rootView = rootView;
    this.imgRune = imgRune;
    this.tvRuneSilver = tvRuneSilver;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionBlindBoxMainSilverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionBlindBoxMainSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so that parent can supply layout params. When
    // attachToParent is true it is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.motion_blind_box_main_silver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionBlindBoxMainSilverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups share id. A null result breaks out with id left on the failed view, for example
    // tv_rune_silver when only the text view is missing.
    missingId: {
      id = R.id.img_rune;
      ImageView imgRune = ViewBindings.findChildViewById(rootView, id);
      if (imgRune == null) {
        break missingId;
      }

      id = R.id.tv_rune_silver;
      TextView tvRuneSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvRuneSilver == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a missing child is reported
      // before a wrong root type would be.
      return new MotionBlindBoxMainSilverBinding((MotionLayout) rootView, imgRune, tvRuneSilver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
