/*
 * Wraps the dialog_get_permission layout so callers reach its seven child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by ID in a fixed order, and only then calls the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. A binding is only
 * created with every field filled, because a missing child makes bind throw instead.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogGetPermissionBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot. bind casts it to ConstraintLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivStorage;

  @NonNull
  public final AppCompatTextView tvMessageMessage;

  @NonNull
  public final AppCompatTextView tvPhoneDescBottom;

  @NonNull
  public final AppCompatTextView tvPhoneDescTop;

  @NonNull
  public final AppCompatTextView tvStorageDescBottom;

  @NonNull
  public final AppCompatTextView tvStorageDescTop;

  /**
   * Reached only from bind after all seven lookups succeeded, so every argument is non-null and is
   * simply stored.
   */
  private DialogGetPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatImageView ivStorage,
      @NonNull AppCompatTextView tvMessageMessage, @NonNull AppCompatTextView tvPhoneDescBottom,
      @NonNull AppCompatTextView tvPhoneDescTop, @NonNull AppCompatTextView tvStorageDescBottom,
      @NonNull AppCompatTextView tvStorageDescTop) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivStorage = ivStorage;
    this.tvMessageMessage = tvMessageMessage;
    this.tvPhoneDescBottom = tvPhoneDescBottom;
    this.tvPhoneDescTop = tvPhoneDescTop;
    this.tvStorageDescBottom = tvStorageDescBottom;
    this.tvStorageDescTop = tvStorageDescTop;
  }

  /**
   * Returns the same object that bind received, so attaching it to a dialog or parent shows the
   * whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is attached nowhere and gets no layout params from a container.
   */
  @NonNull
  public static DialogGetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the inflater returns the layout's own root
   * rather than the parent, then adds the root by hand when asked. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogGetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order. ViewBindings.findChildViewById looks only among the views
   * under rootView and returns null when none has the ID. Example: if iv_phone and iv_storage are
   * found but tv_message_message is not, the block is left with id equal to
   * R.id.tv_message_message.
   */
  @NonNull
  public static DialogGetPermissionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_storage;
      AppCompatImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.tv_message_message;
      AppCompatTextView tvMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMessage == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc_bottom;
      AppCompatTextView tvPhoneDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDescBottom == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc_top;
      AppCompatTextView tvPhoneDescTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDescTop == null) {
        break missingId;
      }

      id = R.id.tv_storage_desc_bottom;
      AppCompatTextView tvStorageDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageDescBottom == null) {
        break missingId;
      }

      id = R.id.tv_storage_desc_top;
      AppCompatTextView tvStorageDescTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageDescTop == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogGetPermissionBinding((ConstraintLayout) rootView, ivPhone, ivStorage,
          tvMessageMessage, tvPhoneDescBottom, tvPhoneDescTop, tvStorageDescBottom,
          tvStorageDescTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view, for example ending in id/tv_message_message. The String local can share the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
