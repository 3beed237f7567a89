/*
 * Wraps the dialog_h5_game_confirm layout, exposing its title area, texts, buttons and bottom view
 * as typed final fields. The inflate overloads create the tree and pass it to bind. bind finds
 * each child by ID and builds the binding only when all are present. Unlike the other children,
 * llUiContainer is not looked up: it is the root itself, so it and getRoot return the same
 * LinearLayout.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.SmartTextView;

public final class DialogH5GameConfirmBinding implements ViewBinding {
  /**
   * The layout's top view. The same object is also stored in llUiContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final TextView tvIntent;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final TextView tvUiTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Called only by bind once every lookup has succeeded. rootView and llUiContainer arrive as the
   * same instance.
   */
  private DialogH5GameConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout llUiContainer,
      @NonNull TextView tvIntent, @NonNull SmartTextView tvUiCancel,
      @NonNull AppCompatTextView tvUiConfirm, @NonNull TextView tvUiTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llUiContainer = llUiContainer;
    this.tvIntent = tvIntent;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the root LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogH5GameConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then calls addView itself when attachToParent is true, which requires a
   * non-null parent in that case.
   */
  @NonNull
  public static DialogH5GameConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_h5_game_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in order: cl_title, tv_intent, tv_ui_cancel, tv_ui_confirm, tv_ui_title,
   * view_bottom. The first null stops the search with id naming that view. Example: if cl_title is
   * missing, the block is left at once and the cast for llUiContainer never runs.
   */
  @NonNull
  public static DialogH5GameConfirmBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The root layout itself is the ui container.
      LinearLayout llUiContainer = (LinearLayout) rootView;

      id = R.id.tv_intent;
      TextView tvIntent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntent == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      TextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new DialogH5GameConfirmBinding((LinearLayout) rootView, clTitle, llUiContainer, tvIntent,
          tvUiCancel, tvUiConfirm, tvUiTitle, viewBottom);
    }
    // Turns the failing ID into its resource name for the message. The label missingId and this
    // local of the same name do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
