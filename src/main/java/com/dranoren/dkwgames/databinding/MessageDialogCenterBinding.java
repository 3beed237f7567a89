/*
 * Wraps the message_dialog_center layout, a single text view that is also its root, so rootView
 * and tvMessageMessage hold one object. Callers inflate through either overload or bind an
 * existing view, and both paths end in bind.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class MessageDialogCenterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvMessageMessage;

  private MessageDialogCenterBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMessageMessage) {
    this.rootView = rootView;
    this.tvMessageMessage = tvMessageMessage;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_dialog_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogCenterBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail here, with the name rootView in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast directly, which throws ClassCastException if bind
    // receives a view that is not an AppCompatTextView.
    AppCompatTextView tvMessageMessage = (AppCompatTextView) rootView;

    return new MessageDialogCenterBinding((AppCompatTextView) rootView, tvMessageMessage);
  }
}
