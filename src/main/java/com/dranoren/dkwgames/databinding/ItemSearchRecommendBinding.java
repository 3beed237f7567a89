/*
 * Binds an inflated item_search_recommend row rooted at a LinearLayout, exposing the image view,
 * the text view and the root again as llRoot. The inflate overloads create the tree and pass it to
 * bind. bind finds the children in order and builds the immutable binding, or throws naming the
 * first absent id.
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

public final class ItemSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGameName;

  private ItemSearchRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout llRoot, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.llRoot = llRoot;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only. When attachToParent is true the root is added
    // here, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // llRoot is the root cast, not a child lookup, so it equals getRoot(). This step leaves id
      // holding iv_game_icon, which is harmless because the next line reassigns it before any
      // further break.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemSearchRecommendBinding((LinearLayout) rootView, ivGameIcon, llRoot, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
