/*
 * Binds the five child views of the item_community_main_square layout, whose root is a CardView,
 * to typed public fields. inflate loads the layout and calls bind. bind searches each id in a
 * fixed order and throws with the resource name of the first one that is absent. One of the
 * children, cdColumnIcon, is itself a CardView, separate from the root, and is found by its own
 * id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCommunityMainSquareBinding implements ViewBinding {
  /**
   * Private, typed as CardView to match the cast in bind, and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdColumnIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSquareIcon;

  @NonNull
  public final TextView tvDescribed;

  @NonNull
  public final TextView tvSectionAme;

  /**
   * Reached only from bind after all five lookups return views, so every field is non-null.
   */
  private ItemCommunityMainSquareBinding(@NonNull CardView rootView,
      @NonNull CardView cdColumnIcon, @NonNull ImageView ivArrow, @NonNull ImageView ivSquareIcon,
      @NonNull TextView tvDescribed, @NonNull TextView tvSectionAme) {
    this.rootView = rootView;
    this.cdColumnIcon = cdColumnIcon;
    this.ivArrow = ivArrow;
    this.ivSquareIcon = ivSquareIcon;
    this.tvDescribed = tvDescribed;
    this.tvSectionAme = tvSectionAme;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMainSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMainSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives the root its layout params; attaching is left to the flag
    // below.
    View root = inflater.inflate(R.layout.item_community_main_square, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMainSquareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is updated before each search, a null result breaks out with id still naming that
    // view. For example, if cd_column_icon and iv_arrow are both absent, only cd_column_icon is
    // reported.
    missingId: {
      id = R.id.cd_column_icon;
      CardView cdColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (cdColumnIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_square_icon;
      ImageView ivSquareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareIcon == null) {
        break missingId;
      }

      id = R.id.tv_described;
      TextView tvDescribed = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribed == null) {
        break missingId;
      }

      id = R.id.tv_section_ame;
      TextView tvSectionAme = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionAme == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a CardView.
      return new ItemCommunityMainSquareBinding((CardView) rootView, cdColumnIcon, ivArrow,
          ivSquareIcon, tvDescribed, tvSectionAme);
    }
    // The numeric id is turned into its package:type/name form for a readable message; if these
    // resources lack the id, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
