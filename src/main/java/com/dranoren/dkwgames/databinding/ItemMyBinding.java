/*
 * Binds the item_my layout, a CardView root whose one required descendant is the RecyclerView
 * rv_common; inflate builds the tree and bind resolves that child or throws an exception naming
 * it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemMyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child exposed; any adapter or layout manager it needs must be set by the caller,
   * since nothing here configures it.
   */
  @NonNull
  public final RecyclerView rvCommon;

  private ItemMyBinding(@NonNull CardView rootView, @NonNull RecyclerView rvCommon) {
    this.rootView = rootView;
    this.rvCommon = rvCommon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the CardView root is returned; parent only contributes layout
    // params, and addView does the attaching.
    View root = inflater.inflate(R.layout.item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new ItemMyBinding((CardView) rootView, rvCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
