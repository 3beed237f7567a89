/*
 * Holds typed references to the views of the activity_about_us layout so callers skip repeated ID
 * lookups. Callers either inflate the layout, which then hands the new root to bind, or call bind
 * on a root they already have. bind looks up each required child by ID and builds the immutable
 * holder, throwing if any one is absent. The view with ID include is wrapped in its own
 * LayoutReturnTitleBinding, so its children are reached through that nested binding.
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

public final class ActivityAboutUsBinding implements ViewBinding {

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LayoutReturnTitleBinding include, @NonNull TextView tvAppVersion,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.include = include;
    this.tvAppVersion = tvAppVersion;
    this.tvBottom = tvBottom;
  }

  /**
   * Root
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBottom;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand afterwards, so the
    // view returned is the layout's own root rather than the parent. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break out of this labelled block leaves id
    // naming the first missing view, which the error message below reports.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutReturnTitleBinding includeBinding = LayoutReturnTitleBinding.bind(include);

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; any other root type raises
      // a ClassCastException here.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, imgIcon, includeBinding,
          tvAppVersion, tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
