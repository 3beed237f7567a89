/*
 * Binds the message_center_dialog layout, whose root is itself a single AppCompatTextView, so the
 * binding's root and its one field refer to the same view.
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

public final class MessageCenterDialogBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView; no child lookup is done for it.
   */
  @NonNull
  public final AppCompatTextView tvMessageMessage;

  private MessageCenterDialogBinding(@NonNull AppCompatTextView rootView,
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
  public static MessageCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_center_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterDialogBinding bind(@NonNull View rootView) {
    // With no children to search, this explicit null check is the only failure check, and its
    // NullPointerException message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    AppCompatTextView tvMessageMessage = (AppCompatTextView) rootView;

    return new MessageCenterDialogBinding((AppCompatTextView) rootView, tvMessageMessage);
  }
}
