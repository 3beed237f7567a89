/*
 * Binds the item_game_screen layout, a LinearLayout root holding a game-icon ImageView and a
 * recommend ImageView, to typed fields. inflate builds the view tree and delegates to bind, which
 * looks up each child once so callers never repeat findViewById.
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

public final class ItemGameScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivRecommend;

  private ItemGameScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivRecommend) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivRecommend = ivRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      return new ItemGameScreenBinding((LinearLayout) rootView, ivGameIcon, ivRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
