/*
 * Binds the item_comment_child layout: a ConstraintLayout root with one ImageView and four
 * TextViews, held as final fields. The inflate overloads route into bind, which checks the five
 * ids in field order. It either builds the binding or stops at the first gap with a
 * NullPointerException naming it.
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

/**
 * @noinspection ALL
 */
public final class ItemCommentChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ConstraintLayout type comes from the cast bind applies to the root it
   * is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameReplyed;

  /**
   * Private; only bind calls it, and only once all five children were found.
   */
  private ItemCommentChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvComment, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameReplyed) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvUserNameReplyed = tvUserNameReplyed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params come from parent;
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here with id still set, skipping the rest; with iv_arrow present
    // but tv_comment missing, the message names tv_comment and tv_time onward are never looked up.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_replyed;
      TextView tvUserNameReplyed = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameReplyed == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after the child checks pass.
      return new ItemCommentChildBinding((ConstraintLayout) rootView, ivArrow, tvComment, tvTime,
          tvUserName, tvUserNameReplyed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
