/*
 * Wraps an inflated item_game_screen_92dp layout whose root is a LinearLayout and hands out its
 * game-icon and recommend ImageViews as typed fields. Both inflate overloads funnel into bind,
 * which resolves every child by id once and either builds the binding or throws, so a held
 * instance always has both views present.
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

public final class ItemGameScreen92dpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivRecommend;

  /**
   * Private so that instances only come from bind, which has already null-checked each view passed
   * in.
   */
  private ItemGameScreen92dpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon,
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
  public static ItemGameScreen92dpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameScreen92dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the attach flag here is always false;
    // attaching happens below through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_screen_92dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameScreen92dpBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so when a lookup returns null and breaks
    // out, the code after this block knows which view is missing; the first missing view in lookup
    // order is the one reported.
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

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemGameScreen92dpBinding((LinearLayout) rootView, ivGameIcon, ivRecommend);
    }
    // getResourceName gives the full package:type/name form, for example one ending in
    // id/iv_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
