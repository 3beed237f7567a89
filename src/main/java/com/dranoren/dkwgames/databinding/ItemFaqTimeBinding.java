/*
 * Builds and binds the item_faq_time layout: a ConstraintLayout root with one text view found by
 * the tv_time ID. inflate creates the tree and hands it to bind, which throws if that view is
 * absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemFaqTimeBinding implements ViewBinding {
  /**
   * The root passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemFaqTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent true adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_faq_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqTimeBinding bind(@NonNull View rootView) {
    // With only one child to find, the lookup and its failure check sit inline, with no labelled
    // block.
    int id = R.id.tv_time;
    AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
    if (tvTime == null) {
      // Produces a message ending in the full name com.dranoren.dkwgames:id/tv_time.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new ItemFaqTimeBinding((ConstraintLayout) rootView, tvTime);
  }
}
