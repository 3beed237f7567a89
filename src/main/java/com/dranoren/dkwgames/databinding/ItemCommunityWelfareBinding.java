/*
 * Holds typed references to the item_community_welfare layout, whose root is a ConstraintLayout.
 * inflate creates the layout and hands it to bind. bind looks up five children by ID in a fixed
 * order and throws, naming the first one it cannot find. getRoot and the itemGame field both
 * return the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCommunityWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBlurRoot;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CardView cv1;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching by ID.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBottom;

  /**
   * Private; only bind calls it, after every lookup succeeded. The three leading ConstraintLayout
   * parameters sit side by side, so a swap would compile yet bind the wrong view; keep the order
   * used in bind.
   */
  private ItemCommunityWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlurRoot, @NonNull ConstraintLayout clBottom,
      @NonNull CardView cv1, @NonNull ConstraintLayout itemGame, @NonNull ImageView ivTop,
      @NonNull TextView tvName, @NonNull View vBottom) {
    this.rootView = rootView;
    this.clBlurRoot = clBlurRoot;
    this.clBottom = clBottom;
    this.cv1 = cv1;
    this.itemGame = itemGame;
    this.ivTop = ivTop;
    this.tvName = tvName;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only to build LayoutParams for the root. Any attach happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_community_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; if cl_blur_root, cl_bottom and cv_1 are
   * all found, the cast that follows them throws ClassCastException for any other type.
   */
  @NonNull
  public static ItemCommunityWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_blur_root;
      ConstraintLayout clBlurRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBlurRoot == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step cannot take the missing-view exit.
      ConstraintLayout itemGame = (ConstraintLayout) rootView;

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ItemCommunityWelfareBinding((ConstraintLayout) rootView, clBlurRoot, clBottom, cv1,
          itemGame, ivTop, tvName, vBottom);
    }
    // Example: if iv_top is missing, the three lookups before it succeed and the break leaves id
    // equal to R.id.iv_top. The message then ends in that ID's full resource name, of the form
    // package:id/iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
