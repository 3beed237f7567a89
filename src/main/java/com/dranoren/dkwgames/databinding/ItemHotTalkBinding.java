/*
 * Binds the item_hot_talk layout, a ConstraintLayout root with an ImageView and a TextView, to
 * final references for those two children. Both inflate overloads create the root and pass it to
 * bind. bind checks each required child in turn and throws with the missing id's resource name if
 * either is absent.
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

public final class ItemHotTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvHotTalk;

  private ItemHotTalkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
      @NonNull TextView tvHotTalk) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvHotTalk = tvHotTalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTalkBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // iv_hot is checked first, so if both ids are absent the error names iv_hot and tv_hot_talk
      // is never looked up.
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_talk;
      TextView tvHotTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTalk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view whose type is not
      // ConstraintLayout.
      return new ItemHotTalkBinding((ConstraintLayout) rootView, ivHot, tvHotTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
