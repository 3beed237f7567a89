/*
 * Binds the dialog_subscribe_succ layout, which has a CardView root, and exposes three
 * AppCompatTextView children. Either inflate overload inflates the layout and calls bind. bind
 * requires tv_mess, tv_ui_confirm and tv_ui_title, checked in that order, and throws a
 * NullPointerException naming the first one missing.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogSubscribeSuccBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as CardView rather than View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvMess;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final AppCompatTextView tvUiTitle;

  /**
   * Reached only from bind, so all three text views passed in are non-null.
   */
  private DialogSubscribeSuccBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvMess,
      @NonNull AppCompatTextView tvUiConfirm, @NonNull AppCompatTextView tvUiTitle) {
    this.rootView = rootView;
    this.tvMess = tvMess;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeSuccBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs.
    // attachToParent true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_subscribe_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeSuccBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, so a break carries the failing id
    // out of the block. A layout lacking tv_ui_confirm breaks at the second check.
    missingId: {
      id = R.id.tv_mess;
      AppCompatTextView tvMess = ViewBindings.findChildViewById(rootView, id);
      if (tvMess == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      AppCompatTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a CardView.
      return new DialogSubscribeSuccBinding((CardView) rootView, tvMess, tvUiConfirm, tvUiTitle);
    }
    // Looks up the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
