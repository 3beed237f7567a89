/*
 * Holds typed references to the icon and two text views of the item_my_select layout under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which finds each
 * required child by ID in a fixed order. bind either returns an instance with final fields or
 * throws, naming the first view it could not find.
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

public final class ItemMySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMeSelectIcon;

  @NonNull
  public final TextView tvMySum;

  @NonNull
  public final TextView tvMyTitle;

  private ItemMySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMeSelectIcon, @NonNull TextView tvMySum,
      @NonNull TextView tvMyTitle) {
    this.rootView = rootView;
    this.imgMeSelectIcon = imgMeSelectIcon;
    this.tvMySum = tvMySum;
    this.tvMyTitle = tvMyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false because attaching is done by hand below, so parent is used
    // only to derive layout params.
    View root = inflater.inflate(R.layout.item_my_select, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySelectBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.img_me_select_icon;
      ImageView imgMeSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMeSelectIcon == null) {
        // Leaving the block skips the return and every later lookup, so id still names this view
        // when the throw below runs.
        break missingId;
      }

      id = R.id.tv_my_sum;
      TextView tvMySum = ViewBindings.findChildViewById(rootView, id);
      if (tvMySum == null) {
        break missingId;
      }

      id = R.id.tv_my_title;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it is
      // reached only after all three lookups have passed.
      return new ItemMySelectBinding((ConstraintLayout) rootView, imgMeSelectIcon, tvMySum,
          tvMyTitle);
    }
    // Resource names have the form package:id/entry, for example "com.dranoren.dkwgames:id/tv_my_sum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
