/*
 * Binds the layout_welfare_tablayout layout, whose LinearLayout root holds one ImageView and one
 * TextView, to typed fields. The inflate overloads create the views and pass the root to bind,
 * which checks that both children exist before building the binding.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutWelfareTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTablayout;

  @NonNull
  public final TextView tvTablayout;

  private LayoutWelfareTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTablayout, @NonNull TextView tvTablayout) {
    this.rootView = rootView;
    this.imgTablayout = imgTablayout;
    this.tvTablayout = tvTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfareTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params for the root.
    // Attaching is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_welfare_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareTablayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On success the method returns from inside the block. Falling out of it means a lookup
    // failed, with id set to that lookup's resource.
    missingId: {
      id = R.id.img_tablayout;
      ImageView imgTablayout = ViewBindings.findChildViewById(rootView, id);
      if (imgTablayout == null) {
        break missingId;
      }

      id = R.id.tv_tablayout;
      TextView tvTablayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTablayout == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutWelfareTablayoutBinding((LinearLayout) rootView, imgTablayout, tvTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
