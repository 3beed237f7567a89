/*
 * Inflates the item_limited_view_more_foot layout, a LinearLayout root with one image view, and
 * binds them. Both inflate overloads end in bind, which finds img_game under the root and throws
 * naming that id if it is absent, so a returned binding always holds the image view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemLimitedViewMoreFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGame;

  private ItemLimitedViewMoreFootBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGame) {
    this.rootView = rootView;
    this.imgGame = imgGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedViewMoreFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedViewMoreFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; attaching happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_limited_view_more_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedViewMoreFootBinding bind(@NonNull View rootView) {
    // Only one id is needed, so it is used directly in the lookup and the error message, with no
    // tracking variable.
    ImageView imgGame = ViewBindings.findChildViewById(rootView, R.id.img_game);
    if (imgGame == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img_game);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast comes after the lookup, so a root of another type fails with
    // ClassCastException rather than the missing-view message.
    return new ItemLimitedViewMoreFootBinding((LinearLayout) rootView, imgGame);
  }
}
