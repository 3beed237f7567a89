/*
 * Wraps one inflated item_username layout and keeps typed references to its delete image and
 * username text, so callers reach them without repeated lookups. Both inflate overloads create the
 * view tree and pass it to bind, which resolves the two child ids in turn and either builds the
 * binding or throws naming the first id it could not find.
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

public final class ItemUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeleteUsername;

  @NonNull
  public final TextView tvUsername;

  private ItemUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDeleteUsername, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgDeleteUsername = imgDeleteUsername;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout parameters have no container to be generated against,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // done separately below, so a true flag needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsernameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break the id names exactly the view
    // that was not found; the label and the String below share a name but live in separate
    // namespaces.
    missingId: {
      id = R.id.img_delete_username;
      ImageView imgDeleteUsername = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteUsername == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, matching the type getRoot
      // returns.
      return new ItemUsernameBinding((LinearLayout) rootView, imgDeleteUsername, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
