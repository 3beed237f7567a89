/*
 * Binds custom_spiner_item, a RelativeLayout root with one TextView below it. Unlike a lookup,
 * rlItem is the root view itself, so the TextView is the only view that can be missing.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class CustomSpinerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the private root, since bind casts rootView for both.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvSpiner;

  /**
   * The constructor is private and receives the root twice, once as rootView and once as rlItem.
   */
  private CustomSpinerItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvSpiner) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvSpiner = tvSpiner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, a row is inflated detached and the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the returned view is the item root and not the parent.
    View root = inflater.inflate(R.layout.custom_spiner_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinerItemBinding bind(@NonNull View rootView) {
    // This is a cast, not a search. It cannot return null, but it throws ClassCastException if the
    // root is not a RelativeLayout.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    int id = R.id.tv_spiner;
    // The search covers only views below the root, which is why rlItem is taken from the root
    // directly above.
    TextView tvSpiner = ViewBindings.findChildViewById(rootView, id);
    if (tvSpiner == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The second cast repeats the first, so rootView and rlItem refer to the same view.
    return new CustomSpinerItemBinding((RelativeLayout) rootView, rlItem, tvSpiner);
  }
}
