/*
 * Builds and binds the item_faq_item layout. The inflate overloads create the views and end in
 * bind. bind finds the two children by ID, iv_dot and tv_question, and keeps them with the
 * ConstraintLayout root in final fields. A missing child produces a NullPointerException naming
 * its ID.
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

public final class ItemFaqItemBinding implements ViewBinding {
  /**
   * The root passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private ItemFaqItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the lookup that failed. If both views are missing, iv_dot is reported
    // because it is checked first.
    missingId: {
      id = R.id.iv_dot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once both children were found.
      return new ItemFaqItemBinding((ConstraintLayout) rootView, ivDot, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
