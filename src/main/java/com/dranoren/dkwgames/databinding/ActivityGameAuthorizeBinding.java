/*
 * Gives typed access to the views of the game-authorize layout. inflate builds
 * R.layout.activity_game_authorize and hands its root to bind, and bind may also be called on an
 * existing tree. bind finds eight required children in a fixed order and wraps the included title
 * view in its own binding. It either returns a complete binding or throws a NullPointerException
 * naming the first absent view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityGameAuthorizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoxAuthorizeGame;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final ImageView imgGame;

  /**
   * Nested binding for the included title layout, not the include view itself.
   */
  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSwitchUser;

  @NonNull
  public final TextView tvUserPhone;

  private ActivityGameAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoxAuthorizeGame, @NonNull ImageView img, @NonNull ImageView imgBox,
      @NonNull ImageView imgGame, @NonNull LayoutReturnTitleBinding include, @NonNull TextView tv,
      @NonNull TextView tvSwitchUser, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btnBoxAuthorizeGame = btnBoxAuthorizeGame;
    this.img = img;
    this.imgBox = imgBox;
    this.imgGame = imgGame;
    this.include = include;
    this.tv = tv;
    this.tvSwitchUser = tvSwitchUser;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and its root has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root pointing at the
    // layout's own root, which bind needs; with attach true, inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_game_authorize, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameAuthorizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the shared error
    // path below.
    missingId: {
      id = R.id.btn_box_authorize_game;
      Button btnBoxAuthorizeGame = ViewBindings.findChildViewById(rootView, id);
      if (btnBoxAuthorizeGame == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_box;
      ImageView imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.img_game;
      ImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only after the include view is known to exist; any exception from the nested bind is
      // not caught here.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_switch_user;
      TextView tvSwitchUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchUser == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; the cast throws ClassCastException if the layout's
      // root is some other type.
      return new ActivityGameAuthorizeBinding((ConstraintLayout) rootView, btnBoxAuthorizeGame, img,
          imgBox, imgGame, binding_include, tv, tvSwitchUser, tvUserPhone);
    }
    // Example: with every view present except tv_switch_user, id is R.id.tv_switch_user here, and
    // tv_user_phone was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
