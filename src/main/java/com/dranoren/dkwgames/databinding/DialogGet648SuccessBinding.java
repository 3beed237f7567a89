/*
 * Inflates the dialog_get648_success layout and keeps typed references to its root
 * ConstraintLayout, a content LinearLayout, and four TextViews. Both inflate overloads inflate the
 * layout and pass the result to bind. bind checks each child id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The references are final and set once
 * by bind.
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

public final class DialogGet648SuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDlGame;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with every child already checked for null.
   */
  private DialogGet648SuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvDlGame, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvDlGame = tvDlGame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGet648SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGet648SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams for the root. The attach flag stays false so that bind
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_get648_success, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGet648SuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ll_content is checked first; if it and tv_title are both missing, the message names
      // ll_content and the later ids are never searched.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dl_game;
      TextView tvDlGame = ViewBindings.findChildViewById(rootView, id);
      if (tvDlGame == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException for a root that is not a ConstraintLayout, even when
      // all five children exist.
      return new DialogGet648SuccessBinding((ConstraintLayout) rootView, llContent, tvClose,
          tvContent, tvDlGame, tvTitle);
    }
    // getResourceName turns the id left by the failed lookup into a "package:type/entry" name,
    // such as one ending in id/tv_dl_game.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the fixed prefix plus that name, so the message identifies
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
