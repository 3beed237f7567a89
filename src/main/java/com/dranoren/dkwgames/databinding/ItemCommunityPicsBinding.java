/*
 * Wraps the item_community_pics layout, whose CardView root holds a single ImageView, ivPostsPic.
 * inflate builds the tree and bind resolves ivPostsPic by ID, so a holder can exist only when that
 * view is present in the layout.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCommunityPicsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPostsPic;

  private ItemCommunityPicsBinding(@NonNull CardView rootView, @NonNull ImageView ivPostsPic) {
    this.rootView = rootView;
    this.ivPostsPic = ivPostsPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView below does the attaching, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPicsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With only one lookup, iv_posts_pic is the only ID a failure here can ever report.
      id = R.id.iv_posts_pic;
      ImageView ivPostsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsPic == null) {
        break missingId;
      }

      // The root must be a CardView; a root of another type fails this cast with
      // ClassCastException.
      return new ItemCommunityPicsBinding((CardView) rootView, ivPostsPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
