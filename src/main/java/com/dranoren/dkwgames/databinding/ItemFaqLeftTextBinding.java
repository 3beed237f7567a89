/*
 * Builds and binds the item_faq_left_text layout. inflate creates the tree from the resource and
 * hands it to bind. bind finds the avatar image and the text view by ID and keeps them with the
 * ConstraintLayout root. A missing child ends binding with a NullPointerException that names its
 * ID.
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

public final class ItemFaqLeftTextBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvLeftText;

  private ItemFaqLeftTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvLeftText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvLeftText = tvLeftText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. That happens below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_left_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqLeftTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The ID of each failed lookup is left in id. If both children are absent, iv_avatar is
    // reported because it is checked first.
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      AppCompatTextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups, so a wrong root type shows up as
      // ClassCastException only once both children exist.
      return new ItemFaqLeftTextBinding((ConstraintLayout) rootView, ivAvatar, tvLeftText);
    }
    // Gives the full resource name, such as com.dranoren.dkwgames:id/tv_left_text, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
